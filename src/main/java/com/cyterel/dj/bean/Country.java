/*
 * Country with an id and a name, both empty rather than null when missing.
 */
package com.cyterel.dj.bean;

/**
 * 国家，选择器按 toString 显示名称
 */
public class Country {
    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Pickers render the item by its string, so this shows the name, empty if absent.
     */
    @Override
    public String toString() {
        return getName();
    }
}
