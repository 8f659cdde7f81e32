/*
 * Carries three strings (nickname, gender and figureurl_qq_2) that are filled only through
 * setters. Each getter substitutes an empty string for a null field, so callers can use the values
 * without null checks.
 */
package com.cyterel.dj.bean.qq;

/**
 * QQ 用户信息
 */
public class QQUser {
    private String nickname;
    private String gender;
    private String figureurl_qq_2;

    public String getFigureurl_qq_2() {
        return figureurl_qq_2 == null ? "" : figureurl_qq_2;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
