package com.melmelin.joyphotos.db.datamodel;

/**
 * A promo code as the shop server describes it: free pieces, amount off, shipping off, and the
 * picture and text shown for it.
 */
public class CouponData {
    private String code;
    private String discount_pic_pcs;
    private String discount_pic_amt;
    private String discount_ship_amt;
    private String img_url;
    private String description;

    public CouponData() {
    }

    public String getCode() {
        return code;
    }

    public String getDiscount_pic_pcs() {
        return discount_pic_pcs;
    }

    public String getDiscount_pic_amt() {
        return discount_pic_amt;
    }

    public String getDiscount_ship_amt() {
        return discount_ship_amt;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDescription() {
        return description;
    }
}
