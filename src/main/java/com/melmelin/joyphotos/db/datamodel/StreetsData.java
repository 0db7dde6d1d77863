package com.melmelin.joyphotos.db.datamodel;

/**
 * A street of the address tree.
 */
public class StreetsData {
    private String code;
    private String name;

    public StreetsData() {
    }

    public String getName() {
        return name;
    }
}
