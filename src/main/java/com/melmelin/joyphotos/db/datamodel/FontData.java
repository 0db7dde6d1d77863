package com.melmelin.joyphotos.db.datamodel;

/**
 * A font for printed text: its display name and its asset path (e.g. "fonts/Neou.ttf").
 */
public class FontData {
    private String fontName;
    private String fontAsset;

    public FontData() {
    }

    public FontData(String fontName, String fontAsset) {
        this.fontName = fontName;
        this.fontAsset = fontAsset;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontAsset() {
        return fontAsset;
    }

    /** Fonts are the same font when their asset paths match (copies come back from Gson). */
    @Override
    public boolean equals(Object o) {
        return o instanceof FontData && fontAsset != null && fontAsset.equals(((FontData) o).fontAsset);
    }

    @Override
    public int hashCode() {
        return fontAsset == null ? 0 : fontAsset.hashCode();
    }
}
