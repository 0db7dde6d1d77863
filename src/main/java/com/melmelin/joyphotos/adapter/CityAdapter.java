/*
 * Adapts a list of CityData to rows that show each city's name and a mark only on the entry whose
 * selected flag is set. The list is the caller's own, so the caller changes the selection and
 * refreshes the view. getItemId returns the city's own id rather than the row position.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.CityData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the city dialog: the city name and a mark on the selected city. Clicks are handled by
 * the dialog's owner.
 */
public class CityAdapter extends BaseAdapter {

	private List<CityData> listCityData = new ArrayList<CityData>();
	private Context mContext;

	public CityAdapter(Context mContext, List<CityData> listCityData) {
		this.mContext = mContext;
		this.listCityData = listCityData;
	}

	@Override
	public int getCount() {
		return listCityData.size();
	}

	@Override
	public CityData getItem(int position) {
		return listCityData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A click listener's id argument is therefore the city id, not the row position.
		return listCityData.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates only when no row can be recycled; the ViewHolder kept in the tag saves repeated
		// findViewById lookups.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.city_list_item, null);
			holder = new ViewHolder();
			holder.cityNameTextView = (TextView) convertView.findViewById(R.id.cityNameTextView);
			holder.citySelectImageView = (ImageView) convertView.findViewById(R.id.citySelectImageView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CityData cityData = listCityData.get(position);
		holder.cityNameTextView.setText(cityData.getName());
		// INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not a row
		// is selected.
		holder.citySelectImageView.setVisibility(cityData.getIsSelect() ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	static class ViewHolder {
		public TextView cityNameTextView;
		public ImageView citySelectImageView;
	}
}
