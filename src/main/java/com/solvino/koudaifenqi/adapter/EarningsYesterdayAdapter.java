/*
 * Binds EarningsYesterdayInfo items to one row layout with a name, a date and a profit text. Count
 * and item lookup come from ArrayAdapter over the same list that getView reads by position.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.EarningsYesterdayInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * Rows of yesterday's profits: the first row holds the day and its total (an item without an id),
 * the others one investment each with its profit of that day.
 */
public class EarningsYesterdayAdapter extends ArrayAdapter {

	private final LayoutInflater layoutInflater;
	private final int resource;
	/**
	 * Same list reference as the one given to ArrayAdapter, so the inherited count matches the
	 * rows read here.
	 */
	private final List<EarningsYesterdayInfo> profits;

	public EarningsYesterdayAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		this.layoutInflater = LayoutInflater.from(context);
		this.resource = resource;
		this.profits = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is built only for fresh views; the tag read that follows then serves new and
		// recycled rows alike.
		if (convertView == null) {
			convertView = layoutInflater.inflate(resource, null);
			ViewHolder holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.total_name);
			holder.date = (TextView) convertView.findViewById(R.id.total_time);
			holder.profit = (TextView) convertView.findViewById(R.id.total_profit);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		EarningsYesterdayInfo info = profits.get(position);
		// A null itemId is the only mark of the summary row; it swaps the project name for the
		// lastday_profits string resource.
		holder.name.setText(info.getItemId() == null ? getContext().getString(R.string.lastday_profits) : info.getProject_name());
		holder.date.setText(info.getDate());
		// Summary and project rows both read lastday_profits, so the summary item carries the
		// day's total in that same field.
		holder.profit.setText(CommonUtils.formatMoney(info.getLastday_profits()) + "元");
		return convertView;
	}

	private static class ViewHolder {
		private TextView name, date, profit;
	}
}
