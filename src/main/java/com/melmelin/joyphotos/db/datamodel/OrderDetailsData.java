package com.melmelin.joyphotos.db.datamodel;

/**
 * One line of an order record.
 */
public class OrderDetailsData extends OrderDetailJsonData {

    public OrderDetailsData(String photo_size_id, String peripheral_id, String photo_id,
                            String quantity, String unit_price, String consumer_crop) {
        super(photo_size_id, peripheral_id, photo_id, quantity, unit_price, consumer_crop);
    }
}
