package com.melmelin.joyphotos.db.datamodel;

/**
 * Product picture as the shop server sends it outside Taiwan (PhotoSizeData's type argument).
 */
public class ProductPicPath {

    public ProductPicPath() {
    }
}
