/*
 * Adapts a list of LanguageData to rows for the language list. Each row shows the language name,
 * and a mark appears only where the entry's selected flag is true. The caller owns the list and
 * the selection, and refreshes this adapter after changing them. getItemId returns the language's
 * id rather than the row position.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.LanguageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the first-run language list: the language name and a mark on the selected language.
 * Clicks are handled by the dialog's owner.
 */
public class LanguageAdapter extends BaseAdapter {

	private List<LanguageData> listLanguageData = new ArrayList<LanguageData>();
	private Context mContext;

	public LanguageAdapter(Context mContext, List<LanguageData> listLanguageData) {
		this.mContext = mContext;
		this.listLanguageData = listLanguageData;
	}

	@Override
	public int getCount() {
		return listLanguageData.size();
	}

	@Override
	public LanguageData getItem(int position) {
		return listLanguageData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A click listener's id argument is therefore the language id, not the position.
		return listLanguageData.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates only when no recycled row is offered; the holder in the tag keeps the two
		// looked-up views for reuse.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.language_list_item, null);
			holder = new ViewHolder();
			holder.languageNameTextView = (TextView) convertView.findViewById(R.id.languageNameTextView);
			holder.languageSelectImageView = (ImageView) convertView.findViewById(R.id.languageSelectImageView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LanguageData languageData = listLanguageData.get(position);
		holder.languageNameTextView.setText(languageData.getName());
		// INVISIBLE keeps the mark's space, so every name starts at the same place whether or not
		// it is selected.
		holder.languageSelectImageView.setVisibility(languageData.getIsSelect() ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	static class ViewHolder {
		public TextView languageNameTextView;
		public ImageView languageSelectImageView;
	}
}
