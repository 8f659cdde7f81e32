package com.cyterel.dj;

/**
 * Attribute sets read by the app's own views, in the index order they read them.
 */
public final class Styleables {

    /** centerColor, radius, trackColor, ringColor, strokeWidth, text */
    public static final int[] ArcPercentView = new int[6];

    private Styleables() {
    }
}
