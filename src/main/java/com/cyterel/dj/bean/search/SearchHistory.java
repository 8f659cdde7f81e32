/*
 * Holds one search history entry: a boxed id, a boxed create value and the searched name, filled
 * either through the three-argument constructor or through the setters.
 */
package com.cyterel.dj.bean.search;

/**
 * @describe：搜索历史
 */

public class SearchHistory {
    private Long id;

    /**
     * id and create are Long objects, so both stay null after the no-arg constructor and unboxing
     * them then throws.
     */
    private Long create;

    private String name;

    public SearchHistory(Long id, Long create, String name) {
        this.id = id;
        this.create = create;
        this.name = name;
    }

    public Long getCreate() {
        return create;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        // A null name reads as "", so callers cannot tell an unset name from an empty one.
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setCreate(Long create) {
        this.create = create;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SearchHistory() {
    }
}
