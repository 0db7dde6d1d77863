package com.melmelin.joyphotos.db.datamodel;

/**
 * Result of creating an album on the photo server.
 */
public class AlbumAddData {
    private int id;

    public AlbumAddData() {
    }

    public int getId() {
        return id;
    }
}
