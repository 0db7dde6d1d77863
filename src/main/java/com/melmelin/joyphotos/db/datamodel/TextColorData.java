package com.melmelin.joyphotos.db.datamodel;

/**
 * A colour for printed date text, "#RRGGBB".
 */
public class TextColorData {
    private String color;

    public TextColorData() {
    }

    public TextColorData(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
