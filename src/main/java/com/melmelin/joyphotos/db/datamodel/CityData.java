/*
 * Selectable market entry pairing an id with a string resource id; it keeps the current choice
 * apart from the starting one, so a list can be put back to its defaults.
 */
package com.melmelin.joyphotos.db.datamodel;

/**
 * A market (city) the user can choose; name is a string resource id.
 */
public class CityData {
    private int id;
    private int name;
    private boolean isSelect;
    private boolean defaultIsSelect;

    public CityData() {
    }

    public CityData(int id, int name, boolean defaultIsSelect) {
        this.id = id;
        this.name = name;
        this.defaultIsSelect = defaultIsSelect;
        // The current choice starts equal to the default; setIsSelect later changes only isSelect,
        // leaving defaultIsSelect as the value to return to.
        this.isSelect = defaultIsSelect;
    }

    public int getId() {
        return id;
    }

    public int getName() {
        return name;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getDefaultIsSelect() {
        return defaultIsSelect;
    }
}
