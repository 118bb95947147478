/*
 * Binds TotalSelfProfitInfo items to a row layout with a name and a profit text, on top of
 * ArrayAdapter's count and item lookup over the same list. The summary row, marked by a null
 * itemId, and the project rows read different amount fields.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.TotalSelfProfitInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * Rows of the total profits list: the first row holds the total (an item without an id), the
 * others one project each with its profits.
 */
public class TotalSelfProfitInfoAdapter extends ArrayAdapter {

	private final LayoutInflater layoutInflater;
	private final int resource;
	/**
	 * Same list reference as the one given to ArrayAdapter, read by position in getView.
	 */
	private final List<TotalSelfProfitInfo> profits;

	public TotalSelfProfitInfoAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		this.layoutInflater = LayoutInflater.from(context);
		this.resource = resource;
		this.profits = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(resource, null);
			ViewHolder holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.total_name);
			holder.profit = (TextView) convertView.findViewById(R.id.total_profit);
			convertView.setTag(holder);
		}
		// Read after the null check, so this tag read serves both freshly inflated and recycled
		// rows.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		TotalSelfProfitInfo info = profits.get(position);
		// The summary row shows the totalprofit string resource with total_profits, while a
		// project row shows project_name with profits; a summary item must therefore fill
		// total_profits, not profits.
		if (info.getItemId() == null) {
			holder.name.setText(R.string.totalprofit);
			holder.profit.setText(CommonUtils.formatMoney(info.getTotal_profits()) + "元");
		} else {
			holder.name.setText(info.getProject_name());
			holder.profit.setText(CommonUtils.formatMoney(info.getProfits()) + "元");
		}
		return convertView;
	}

	private static class ViewHolder {
		private TextView name, profit;
	}
}
