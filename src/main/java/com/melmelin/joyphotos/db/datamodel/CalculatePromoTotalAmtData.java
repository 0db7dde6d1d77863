/*
 * Read-only holder for four money amounts and an HTML description; nothing in it assigns a field
 * and it has no setters, so values arrive only through reflection-based deserialization, and an
 * absent key leaves 0.0 or null.
 */
package com.melmelin.joyphotos.db.datamodel;

/**
 * The shop server's totals for the cart with promotions applied.
 */
public class CalculatePromoTotalAmtData {
    private double total_original;
    private double total_amt;
    private double total_disc;
    private double shipment_amt;
    /**
     * Kept as raw markup text; nothing here escapes or checks it.
     */
    private String descript_html;

    public CalculatePromoTotalAmtData() {
    }

    public double getTotal_original() {
        return total_original;
    }

    public double getTotal_amt() {
        return total_amt;
    }

    public double getTotal_disc() {
        return total_disc;
    }

    public double getShipment_amt() {
        return shipment_amt;
    }

    public String getDescript_html() {
        return descript_html;
    }
}
