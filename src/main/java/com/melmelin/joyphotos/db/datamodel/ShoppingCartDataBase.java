package com.melmelin.joyphotos.db.datamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of ShoppingCartData that do not depend on its type parameter. They live in this
 * non-generic class so that code holding a raw ShoppingCartData still sees List&lt;PhotoData&gt;.
 */
public class ShoppingCartDataBase {
    private List<PhotoData> drr = new ArrayList<PhotoData>();
    private int amount = 1;
    private int position;

    public List<PhotoData> getDrr() {
        return drr;
    }

    public void setDrr(List<PhotoData> drr) {
        this.drr = drr;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
