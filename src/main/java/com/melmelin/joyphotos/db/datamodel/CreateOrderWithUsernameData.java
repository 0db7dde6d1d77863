package com.melmelin.joyphotos.db.datamodel;

/**
 * Result of creating an order on the shop server.
 */
public class CreateOrderWithUsernameData {
    private int order_id;

    public CreateOrderWithUsernameData() {
    }

    public int getOrder_id() {
        return order_id;
    }
}
