package com.melmelin.joyphotos.db.datamodel;

/**
 * An image to upload as one multipart part: the form field name, the bytes and the file name.
 */
public class ByteArrayImageData {
    private String param;
    private byte[] byteArray;
    private String name;

    public ByteArrayImageData(String param, byte[] byteArray, String name) {
        this.param = param;
        this.byteArray = byteArray;
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public String getName() {
        return name;
    }
}
