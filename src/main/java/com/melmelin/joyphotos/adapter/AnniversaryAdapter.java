/*
 * Shows a list of AnniversayData rows, one inflated anniversary_list_item per entry, and reuses
 * row views through a ViewHolder kept in each view's tag. getView fills a row from the item at its
 * position: a mute icon when notification is off, the month-day date reformatted without its year,
 * the message, and a coloured dot chosen by the item's type. The list is held by reference, so
 * changes the caller makes to it show up on the next getView.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnniversaryAdapter extends BaseAdapter {

	private List<AnniversayData> listAnniversayData = new ArrayList<AnniversayData>();
	private Context mContext;

	public AnniversaryAdapter(Context mContext,
			List<AnniversayData> listAnniversayData, Fragment mFragment) {
		this.mContext = mContext;
		this.listAnniversayData = listAnniversayData;
	}

	@Override
	public int getCount() {
		return listAnniversayData.size();
	}

	@Override
	public AnniversayData getItem(int position) {
		return listAnniversayData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids come from the stored record's own id rather than from the position.
		return listAnniversayData.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.anniversary_list_item, null);
			holder = new ViewHolder();
			holder.msgTv = (TextView) convertView.findViewById(R.id.msg_tv);
			holder.dateTv = (TextView) convertView.findViewById(R.id.date_tv);
			holder.dotImg = (ImageView) convertView.findViewById(R.id.dot_img);
			holder.nonNotifyImg = (ImageView) convertView
					.findViewById(R.id.non_notify_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AnniversayData anniversary = listAnniversayData.get(position);
		// Both branches set visibility because a recycled row may still carry the previous item's
		// state.
		if (!anniversary.isNotify()) {
			holder.nonNotifyImg.setVisibility(View.VISIBLE);
		} else {
			holder.nonNotifyImg.setVisibility(View.GONE);
		}

		String mdDate = anniversary.getMDDate();
		// A null date becomes "", which fails to parse, so dateTv is left empty.
		if (mdDate == null) {
			mdDate = "";
		}
		// Cleared first so that a recycled row never shows the previous item's date when parsing
		// fails.
		holder.dateTv.setText("");
		try {
			// The stored text is expected as "EEE - MMM d yyyy". For example, "Mon - Jan 5 2015"
			// parses and is reformatted to "Mon - Jan 5", dropping the year. Both formats use the
			// default locale.
			Date date = new SimpleDateFormat("EEE - MMM d yyyy").parse(mdDate);
			SimpleDateFormat sdf = new SimpleDateFormat("EEE - MMM d");
			String formattedDate = sdf.format(date);
			mdDate = formattedDate;

			holder.dateTv.setText(mdDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		holder.msgTv.setText(anniversary.getMsg());
		// Reset to visible before the switch, since an earlier row bound to this view may have
		// hidden it.
		holder.dotImg.setVisibility(View.VISIBLE);
		int type = anniversary.getType();
		switch (type) {
		case 0:
			holder.dotImg.setImageResource(R.drawable.cust_dot);
			break;
		case 1:
			holder.dotImg.setImageResource(R.drawable.contact_dot);
			break;
		case 2:
			holder.dotImg.setImageResource(R.drawable.fb_dot);
			break;
		// Any type other than 0, 1 or 2 hides the dot but keeps its space in the layout.
		default:
			holder.dotImg.setVisibility(View.INVISIBLE);
			break;
		}
		return convertView;
	}

	static class ViewHolder {
		public TextView msgTv;
		public TextView dateTv;
		public ImageView dotImg;
		public ImageView nonNotifyImg;

	}
}
