/*
 * One order line whose six values are all Strings set once in the constructor; with no getters, it
 * is read only by serializing it, and each field name becomes a key in the output.
 */
package com.melmelin.joyphotos.db.datamodel;

/**
 * One order line as sent to the shop server inside order_detail_json.
 */
public class OrderDetailJsonData {
    private String photo_size_id;
    private String peripheral_id;
    private String photo_id;
    private String quantity;
    private String unit_price;
    private String consumer_crop;

    /**
     * Callers must turn numbers such as quantity and unit_price into text themselves; nothing here
     * checks them.
     */
    public OrderDetailJsonData(String photo_size_id, String peripheral_id, String photo_id,
                               String quantity, String unit_price, String consumer_crop) {
        this.photo_size_id = photo_size_id;
        this.peripheral_id = peripheral_id;
        this.photo_id = photo_id;
        this.quantity = quantity;
        this.unit_price = unit_price;
        this.consumer_crop = consumer_crop;
    }
}
