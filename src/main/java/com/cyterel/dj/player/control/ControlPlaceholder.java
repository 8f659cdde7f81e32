package com.cyterel.dj.player.control;

/**
 * An empty final class that declares no members of its own.
 */
public final class ControlPlaceholder {
}
