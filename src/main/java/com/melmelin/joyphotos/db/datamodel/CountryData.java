/*
 * Top of the address tree, built in code through its constructor; the list is stored as given, not
 * copied, so later changes by the caller show through getChildren, and code has no getter.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * A country of the address tree (asset pcas-code.json): its provinces.
 */
public class CountryData {
    private String code;
    private String name;
    private List<ProvincesData> children;

    public CountryData(String code, String name, List<ProvincesData> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public List<ProvincesData> getChildren() {
        return children;
    }
}
