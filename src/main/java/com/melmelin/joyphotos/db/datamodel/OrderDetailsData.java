package com.melmelin.joyphotos.db.datamodel;

/**
 * One line of an order record.
 */
public class OrderDetailsData {

    public OrderDetailsData() {
    }
}
