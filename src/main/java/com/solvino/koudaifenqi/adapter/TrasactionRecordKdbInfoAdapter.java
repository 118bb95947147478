/*
 * Binds transfer-in records to rows showing the invested amount, the creation time and the status.
 * It keeps one Holder per inflated view and reads the activity's list directly. Row ids come from
 * each record's id.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.TrasactionRecordKdbInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

/**
 * 转入记录适配器：每行显示转入金额、时间和状态
 */
public class TrasactionRecordKdbInfoAdapter extends BaseAdapter {

	private final LayoutInflater layoutInflater;
	private final int layoutRes;
	// The activity's own list, so its changes show after notifyDataSetChanged().
	private final List<TrasactionRecordKdbInfo> items;

	/**
	 * items is a raw List; its elements must be TrasactionRecordKdbInfo, or the implicit casts in
	 * getView and getItemId throw ClassCastException.
	 */
	public TrasactionRecordKdbInfoAdapter(Context context, int layoutRes, List items) {
		this.layoutInflater = LayoutInflater.from(context);
		this.layoutRes = layoutRes;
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
		// Uses the record's id rather than its position, so an id stays with its record when rows
		// shift.
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(layoutRes, parent, false);
			holder = new Holder();
			holder.money = (TextView) convertView.findViewById(R.id.money);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			// The views are looked up once per inflated row and read back from this tag on reuse.
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		TrasactionRecordKdbInfo info = items.get(position);
		// invest_money arrives in cents, like the other money fields.
		holder.money.setText(CommonUtils.formatMoney(info.getInvest_money()) + "元");
		holder.time.setText(info.getCreated_at());
		// The status is shown as sent, without any mapping.
		holder.status.setText(info.getStatus());
		return convertView;
	}

	private static class Holder {
		TextView money;
		TextView time;
		TextView status;
	}
}
