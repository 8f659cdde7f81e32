/*
 * Plain holder for one hot search term: the word itself, its pinyin, a hit count, a weight, an id
 * and an update time, each read and written through a getter and setter with no checks.
 */
package com.cyterel.dj.bean.search;

/**
 * @describe：热搜词语实体
 */

public class HotWords {
    private int hotCount;
    private String hotWord;
    private int id;
    private String pinyin;
    private String updateTime;
    private double weight;

    public int getHotCount() {
        return hotCount;
    }

    /**
     * Unlike most beans in this package, no getter here maps null to "", so getHotWord, getPinyin
     * and getUpdateTime return null until set, while hotCount, id and weight start at 0.
     */
    public String getHotWord() {
        return hotWord;
    }

    public int getId() {
        return id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getWeight() {
        return weight;
    }

    public void setHotCount(int hotCount) {
        this.hotCount = hotCount;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
