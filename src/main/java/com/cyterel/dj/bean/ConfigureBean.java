/*
 * Holds a set of app configuration values under field names with underscores; every String getter
 * turns null into an empty string, and every int getter returns 0 for unset values. Getters and
 * setters only read and write fields, with no checks or conversions between values such as day,
 * night and dayNight.
 */
package com.cyterel.dj.bean;

public class ConfigureBean {
    /**
     * Kept as an int, not a boolean; no range is enforced, so any int set here is returned
     * unchanged.
     */
    private int auto_skin;
    private String day;
    private String dayNight;
    private int day_run;
    /**
     * Stored as an int, whereas share_music_points is a String, so code that combines the two must
     * parse that one first.
     */
    private int day_run_points;
    private String default_logo;
    private String default_topic;
    private String feedback_sms;
    private int id;
    private int limit_day_share;
    private int need_send;
    private String night;
    private String pay_sms_tel;
    private String share;
    private int share_music;
    /**
     * A String, not an int; its getter returns "" when unset, and Integer.parseInt("") throws
     * NumberFormatException, so a caller that parses it must handle that case.
     */
    private String share_music_points;
    /**
     * Both version fields are plain strings; nothing in this class compares or validates versions.
     */
    private String version_control;
    private String version_url;

    public int getAuto_skin() {
        return auto_skin;
    }

    /**
     * Returns an empty string instead of null, so an absent value and an explicitly empty one look
     * the same to callers.
     */
    public String getDay() {
        return day == null ? "" : day;
    }

    public String getDayNight() {
        return dayNight == null ? "" : dayNight;
    }

    public int getDay_run() {
        return day_run;
    }

    public int getDay_run_points() {
        return day_run_points;
    }

    public String getDefault_logo() {
        return default_logo == null ? "" : default_logo;
    }

    public String getDefault_topic() {
        return default_topic == null ? "" : default_topic;
    }

    public String getFeedback_sms() {
        return feedback_sms == null ? "" : feedback_sms;
    }

    public int getId() {
        return id;
    }

    public int getLimit_day_share() {
        return limit_day_share;
    }

    public int getNeed_send() {
        return need_send;
    }

    public String getNight() {
        return night == null ? "" : night;
    }

    public String getPay_sms_tel() {
        return pay_sms_tel == null ? "" : pay_sms_tel;
    }

    public String getShare() {
        return share == null ? "" : share;
    }

    public int getShare_music() {
        return share_music;
    }

    public String getShare_music_points() {
        return share_music_points == null ? "" : share_music_points;
    }

    public String getVersion_control() {
        return version_control == null ? "" : version_control;
    }

    public String getVersion_url() {
        return version_url == null ? "" : version_url;
    }

    public void setAuto_skin(int auto_skin) {
        this.auto_skin = auto_skin;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayNight(String dayNight) {
        this.dayNight = dayNight;
    }

    public void setDay_run(int day_run) {
        this.day_run = day_run;
    }

    public void setDay_run_points(int day_run_points) {
        this.day_run_points = day_run_points;
    }

    public void setDefault_logo(String default_logo) {
        this.default_logo = default_logo;
    }

    public void setDefault_topic(String default_topic) {
        this.default_topic = default_topic;
    }

    public void setFeedback_sms(String feedback_sms) {
        this.feedback_sms = feedback_sms;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimit_day_share(int limit_day_share) {
        this.limit_day_share = limit_day_share;
    }

    public void setNeed_send(int need_send) {
        this.need_send = need_send;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public void setPay_sms_tel(String pay_sms_tel) {
        this.pay_sms_tel = pay_sms_tel;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShare_music(int share_music) {
        this.share_music = share_music;
    }

    public void setShare_music_points(String share_music_points) {
        this.share_music_points = share_music_points;
    }

    public void setVersion_control(String version_control) {
        this.version_control = version_control;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }
}
