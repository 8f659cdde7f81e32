package com.cyterel.dj.modules.home.equalizer;

/**
 * What the equalizer screens showed last, kept while the app runs: band levels, preset, bass and
 * reverb, and the model being edited.
 */
public class Settings {
    public static EqualizerModel equalizerModel;
    public static boolean isEqualizerReloaded = false;
    public static int[] seekbarpos = new int[5];
    public static int presetPos;
    public static short bassStrength = -1;
    public static short reverbPreset = -1;
}
