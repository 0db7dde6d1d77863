/*
 * Middle level of the address tree, between CountryData and CitiesData, with setters for code,
 * name and children so that it can be built in code as well as read; code has a setter but no
 * getter.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * A province of the address tree: its cities.
 */
public class ProvincesData {
    private String code;
    private String name;
    private List<CitiesData> children;

    public ProvincesData() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitiesData> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this province's cities.
     */
    public void setChildren(List<CitiesData> children) {
        this.children = children;
    }
}
