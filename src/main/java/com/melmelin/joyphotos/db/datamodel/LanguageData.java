package com.melmelin.joyphotos.db.datamodel;

/**
 * A language the user can choose (ids 1 zh-TW, 2 en, 3 th, 4 ko, 5 ja, 6 zh-CN); name is a string
 * resource id.
 */
public class LanguageData {
    private int id;
    private int name;
    private boolean isSelect;

    public LanguageData() {
    }

    public LanguageData(int id, int name) {
        this.id = id;
        this.name = name;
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
}
