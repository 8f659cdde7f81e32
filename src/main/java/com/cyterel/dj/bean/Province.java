/*
 * Province with a code and a name; either reads back as an empty string when unset.
 */
package com.cyterel.dj.bean;

public class Province {
    private String code;
    private String name;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
