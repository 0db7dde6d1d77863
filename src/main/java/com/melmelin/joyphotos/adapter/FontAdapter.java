/*
 * Feeds the style screen's font spinner. It lets ArrayAdapter inflate and recycle the rows, then
 * preview relabels each row with the font name and draws it in that font. The same path serves the
 * closed spinner and its drop-down list.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melmelin.joyphotos.db.datamodel.FontData;
import com.melmelin.joyphotos.util.Typefaces;

import java.util.List;

/**
 * The font choices of the style screen, each name shown in its own font.
 */
public class FontAdapter extends ArrayAdapter<FontData> {

    private Context mContext;

    /**
     * Both layouts must hold a TextView with id android.R.id.text1, because preview looks it up
     * there.
     */
    public FontAdapter(Context context, int resource, int dropDownResource, List<FontData> objects) {
        super(context, resource, objects);
        this.mContext = context;
        setDropDownViewResource(dropDownResource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return preview(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return preview(position, super.getDropDownView(position, convertView, parent));
    }

    private View preview(int position, View view) {
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // Overwrites the text ArrayAdapter set from toString with the font name.
        textView.setText(getItem(position).getFontName());
        // Typefaces.get receives the asset name stored on the FontData.
        textView.setTypeface(Typefaces.get(mContext, getItem(position).getFontAsset()));
        return view;
    }
}
