package com.melmelin.joyphotos.db.datamodel;

/**
 * A product type of the catalogue.
 */
public class ProductType {

    public ProductType() {
    }
}
