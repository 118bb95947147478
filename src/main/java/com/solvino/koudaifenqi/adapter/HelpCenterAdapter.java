/*
 * Shows the title of each HelpCenterInfo, one row per item, in a layout chosen by the caller. The
 * row's TextView is cached as the view tag, and each bind reads the item at its position straight
 * from the list.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.HelpCenterInfo;

import java.util.List;

/**
 * Help centre rows: one article title each; a tap opens the article (HelpCenterItemClickListener).
 */
public class HelpCenterAdapter extends BaseAdapter {

	private final LayoutInflater layoutInflater;
	/**
	 * The caller's layout must contain R.id.helpinfo, or the lookup in getView finds no view to
	 * write the title into.
	 */
	private final int layoutId;
	private final List<HelpCenterInfo> items;

	public HelpCenterAdapter(Context context, int layoutId, List<HelpCenterInfo> items) {
		this.layoutInflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, because the items supply none here.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView titleText;
		if (convertView == null) {
			convertView = layoutInflater.inflate(layoutId, parent, false);
			titleText = (TextView) convertView.findViewById(R.id.helpinfo);
			// The TextView itself is the tag, so the title is rebound on recycled rows without a
			// new lookup.
			convertView.setTag(titleText);
		} else {
			titleText = (TextView) convertView.getTag();
		}
		titleText.setText(items.get(position).getTitle());
		return convertView;
	}
}
