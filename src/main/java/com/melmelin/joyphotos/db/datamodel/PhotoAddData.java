package com.melmelin.joyphotos.db.datamodel;

/**
 * Result of uploading a photo to the photo server.
 */
public class PhotoAddData {
    private int image_id;
    private String url;

    public PhotoAddData() {
    }

    public int getImage_id() {
        return image_id;
    }

    public String getUrl() {
        return url;
    }
}
