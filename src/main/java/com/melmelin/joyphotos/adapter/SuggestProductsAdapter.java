/*
 * Binds the suggested-products list, where each row edits the amount of one ShoppingCartData entry
 * in place. Because the list is the caller's own, the chosen amounts are read from the same
 * entries after the dialog closes. Each bind shows name, price and amount, then attaches minus and
 * plus listeners for that row's entry. The listeners update the amount text directly instead of
 * refreshing the whole list.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows of the suggested-products dialog: name, special price and a quantity (starting at 0) that
 * the minus/plus buttons write into the entry's amount.
 */
public class SuggestProductsAdapter extends BaseAdapter {

    /**
     * Caches the five row views in the row's tag, so recycled rows skip the lookups.
     */
    static class ViewHolder {
        public TextView suggestProductsNameTextView;
        public TextView suggestProductsPriceTextView;
        public TextView suggestProductsMinus;
        public TextView suggestProductsAmountTextView;
        public TextView suggestProductsPlus;
    }

    private Context mContext;
    /**
     * Entries are edited in place by the buttons; the adapter does not copy them.
     */
    private List<ShoppingCartData> listShoppingCartData;

    public SuggestProductsAdapter(Context mContext, List<ShoppingCartData> listShoppingCartData) {
        super();
        this.mContext = mContext;
        this.listShoppingCartData = listShoppingCartData;
    }

    @Override
    public int getCount() {
        return listShoppingCartData.size();
    }

    @Override
    public Object getItem(int position) {
        return listShoppingCartData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids; no stable ids are declared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.suggest_products_list_item, null);
            holder = new ViewHolder();
            holder.suggestProductsNameTextView = (TextView) convertView.findViewById(R.id.suggestProductsNameTextView);
            holder.suggestProductsPriceTextView = (TextView) convertView.findViewById(R.id.suggestProductsPriceTextView);
            holder.suggestProductsMinus = (TextView) convertView.findViewById(R.id.suggestProductsMinus);
            holder.suggestProductsAmountTextView = (TextView) convertView.findViewById(R.id.suggestProductsAmountTextView);
            holder.suggestProductsPlus = (TextView) convertView.findViewById(R.id.suggestProductsPlus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Fetched fresh on every bind, so the listeners below, which capture this entry and
        // holder, always belong to the row's current position.
        final ShoppingCartData shoppingCartData = listShoppingCartData.get(position);
        holder.suggestProductsNameTextView.setText(shoppingCartData.getPhotoSizeData().getName());
        // "#.#" gives at most one decimal and drops a trailing zero: 120.0 shows as "120" and 99.5
        // as "99.5".
        DecimalFormat df = new DecimalFormat("#.#");
        holder.suggestProductsPriceTextView.setText(mContext.getString(R.string.dollar_sign_tw) + " "
                + df.format(shoppingCartData.getPhotoSizeData().getSpecial_price()));
        holder.suggestProductsAmountTextView.setText(String.valueOf(shoppingCartData.getAmount()));
        // Setting a new listener on each bind replaces the one left from the row's previous
        // position, so a recycled row never edits the wrong entry.
        holder.suggestProductsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means "not added"; it cannot go lower
                if (shoppingCartData.getAmount() > 0) {
                    shoppingCartData.setAmount(shoppingCartData.getAmount() - 1);
                    holder.suggestProductsAmountTextView.setText(String.valueOf(shoppingCartData.getAmount()));
                }
            }
        });
        holder.suggestProductsPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the entry first, then shows its new value; a recycled row reads the
                // amount back from the entry when it is bound again.
                shoppingCartData.setAmount(shoppingCartData.getAmount() + 1);
                holder.suggestProductsAmountTextView.setText(String.valueOf(shoppingCartData.getAmount()));
            }
        });
        return convertView;
    }
}
