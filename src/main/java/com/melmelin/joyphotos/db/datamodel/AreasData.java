/*
 * An area node of the address tree, with its code, its name and its streets as child nodes. It has
 * no setters, so its fields are only read through the getters.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * An area of the address tree: its streets.
 */
public class AreasData {
    private String code;
    private String name;
    private List<StreetsData> children;

    public AreasData() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<StreetsData> getChildren() {
        return children;
    }
}
