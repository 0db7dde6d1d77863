/*
 * Lowest node shown of the address tree below ProvincesData: a code, a name and the list of areas
 * under it, all read-only, so an absent key leaves null.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * A city of the address tree: its areas.
 */
public class CitiesData {
    private String code;
    private String name;
    private List<AreasData> children;

    public CitiesData() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AreasData> getChildren() {
        return children;
    }
}
