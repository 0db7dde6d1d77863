package com.melmelin.joyphotos.db.datamodel;

/**
 * One cart entry: a product, its photos (drr) and the number of copies of the entry (amount).
 * T is the product picture type of the product (see PhotoSizeData).
 */
public class ShoppingCartData<T> extends ShoppingCartDataBase {
    private PhotoSizeData<T> photoSizeData;

    public ShoppingCartData() {
    }

    public PhotoSizeData<T> getPhotoSizeData() {
        return photoSizeData;
    }

    public void setPhotoSizeData(PhotoSizeData<T> photoSizeData) {
        this.photoSizeData = photoSizeData;
    }
}
