/*
 * Holds shared constants; here only the enum of left, center and right.
 */
package com.cyterel.dj.constants;

public class Constants {

    public enum Position {
        LEFT, CENTER, RIGHT
    }
}
