/*
 * Holds one equalizer setting: five seek arc progress values, a preset index, an on/off flag, a
 * resource id, and reverb and bass values where -1 means the effect is off; callers read and
 * change it only through its getters and setters.
 */
package com.cyterel.dj.modules.home.equalizer;

public class EqualizerModel {

    private int id;

    private String name;

    /**
     * 均衡器seekArc的进度值
     */
    private int[] seekbarpos = new int[5];

    /**
     * 预设均衡器的原始array中下标
     */
    private int presetPos;

    /**
     * 是否开启均衡器，默认开启
     */
    private boolean isEqualizerEnabled = true;

    /**
     * Boxed, so it stays null until setResId is called.
     */
    private Integer resId;

    /**
     * 混响，默认不开启
     */
    private short reverbPreset = -1;

    /**
     * bass效果，默认不开启
     */
    private short bassStrength = -1;

    /**
     * Package-private, so only classes in this package can create a model; every field starts at
     * its declared default.
     */
    EqualizerModel() {
    }

    public short getBassStrength() {
        return bassStrength;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // A null name comes back as an empty string.
        return name == null ? "" : name;
    }

    public int getPresetPos() {
        return presetPos;
    }

    public Integer getResId() {
        return resId;
    }

    public short getReverbPreset() {
        return reverbPreset;
    }

    /**
     * Returns the array itself, so writes to it change this model.
     */
    public int[] getSeekbarpos() {
        return seekbarpos;
    }

    public boolean isEqualizerEnabled() {
        return isEqualizerEnabled;
    }

    public void setBassStrength(short bassStrength) {
        this.bassStrength = bassStrength;
    }

    public void setEqualizerEnabled(boolean equalizerEnabled) {
        isEqualizerEnabled = equalizerEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresetPos(int presetPos) {
        this.presetPos = presetPos;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public void setReverbPreset(short reverbPreset) {
        this.reverbPreset = reverbPreset;
    }

    /**
     * Keeps the passed array itself, of any length, in place of the five-slot default.
     */
    public void setSeekbarpos(int[] seekbarpos) {
        this.seekbarpos = seekbarpos;
    }
}
