/*
 * Empty final class with no members, state or behaviour.
 */
package com.cyterel.dj.fragment.local;

public final class LocalFragmentHelper {
}
