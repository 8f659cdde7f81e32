package com.cyterel.dj.constants;

/**
 * Ordinals follow declaration order (LEFT 0, CENTER 1, RIGHT 2), so reordering changes them.
 */
public enum Constants$Position {
    LEFT, CENTER, RIGHT
}
