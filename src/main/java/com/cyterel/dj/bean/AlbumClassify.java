/*
 * Holds one album category as an id and a name, and both getters return an empty string in place
 * of null, so callers can compare or display them without a null check.
 */
package com.cyterel.dj.bean;

public class AlbumClassify {

    /**
     * 专辑分类Id
     */
    private String typeId;

    /**
     * 专辑分类名
     */
    private String typeName;

    public String getTypeId() {
        return typeId == null ? "" : typeId;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public AlbumClassify() {
        super();
    }

    /**
     * Stores both arguments as given, null included; the getters hide a null afterwards.
     */
    public AlbumClassify(String typeId, String typeName) {
        super();
        this.typeId = typeId;
        this.typeName = typeName;
    }
}
