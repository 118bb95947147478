/*
 * Feeds the month dropdown from a list of strings, with one TextView row per entry built from
 * group_item_view.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

import java.util.List;

/**
 * 账单月份下拉列表的适配器：每行一个可选的月份
 */
public class GroupAdapter extends BaseAdapter {

	private final LayoutInflater layoutInflater;
	// The activity's own list; the position picked is read back from it.
	private final List<String> groups;

	public GroupAdapter(Context context, List<String> groups) {
		this.layoutInflater = LayoutInflater.from(context);
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since plain strings carry no id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.group_item_view, parent, false);
			text = (TextView) convertView.findViewById(R.id.groupItem);
			// The TextView itself is the tag, so a single-view row needs no holder class.
			convertView.setTag(text);
		} else {
			text = (TextView) convertView.getTag();
		}
		text.setText(groups.get(position));
		return convertView;
	}
}
