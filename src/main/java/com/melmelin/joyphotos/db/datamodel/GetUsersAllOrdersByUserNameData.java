/*
 * Write-only record: it has setters but no getters, so its data is read back only by serializing
 * the whole object. Gson uses each field name as the stored key, so renaming or removing a field
 * changes the JSON, and records saved earlier would no longer fill that field. The mixed
 * snake_case and camelCase names are themselves the keys.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.ArrayList;

/**
 * The record of the user's last order as the app keeps it (AppGlobalVariable stores it with Gson).
 */
public class GetUsersAllOrdersByUserNameData {
    private String id;
    private String orderNumber;
    private String creationDate;
    /**
     * Money amounts such as discount_amt, shipment_amt and totalAmt are Strings, stored exactly as
     * the caller formats them, with no parsing or range check.
     */
    private String discount_amt;
    private String shipment_amt;
    private String totalAmt;
    private String consignee;
    private String consigneeTel;
    private String deliveryAddress;
    private String address1;
    private String address2;
    private String zipcode;
    private String name;
    private String tel;
    private String payment_type;
    private String last4CardNo;
    private String note2;
    private String note;
    private String currency_code;
    private String discount_code;
    private ArrayList<OrderDetailsData> orderDetails;

    public GetUsersAllOrdersByUserNameData() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDiscount_amt(String discount_amt) {
        this.discount_amt = discount_amt;
    }

    public void setShipment_amt(String shipment_amt) {
        this.shipment_amt = shipment_amt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneeTel(String consigneeTel) {
        this.consigneeTel = consigneeTel;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setLast4CardNo(String last4CardNo) {
        this.last4CardNo = last4CardNo;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so anything added to that list afterwards
     * also appears in this record and in what is later serialized.
     */
    public void setOrderDetails(ArrayList<OrderDetailsData> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
