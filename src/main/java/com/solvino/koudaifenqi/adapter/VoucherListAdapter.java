/*
 * Shows vouchers as list rows, each with the deduction text and an expiry line. The expiry line is
 * red when being_expired is "1" and in the label colour otherwise. Rows come from the list passed
 * to the constructor rather than from ArrayAdapter's own storage.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.Voucher;
import com.solvino.koudaifenqi.domain.VoucherDetail;
import com.solvino.koudaifenqi.util.LogUtil;

import java.util.ArrayList;

public class VoucherListAdapter extends ArrayAdapter {
	private ArrayList<Voucher> data;
	private LayoutInflater inflater;
	private Context context;
	private int item_layout;

	public VoucherListAdapter(Context context, int item_layout,
			ArrayList<Voucher> data) {
		// The list is not handed to ArrayAdapter; getCount, getItem and getView read the data
		// field instead.
		super(context, item_layout);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.item_layout = item_layout;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// Every row reports the same id, -1.
		return -1;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(item_layout, null);
			holder.name = (TextView) convertView.findViewById(R.id.dedution_info);
			holder.expireTime = (TextView) convertView.findViewById(R.id.expire_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.name.setText(data.get(position).getDeduction_info());
		VoucherDetail voucherDetail = data.get(position).getVoucher_detail();
		// voucher_detail must be non-null, as toString is called on it here before its fields are
		// read.
		LogUtil.log("voucherDetail"+voucherDetail.toString());
		holder.expireTime.setText(voucherDetail.getExpire_info());
		
		// Comparing from the literal side means a null being_expired takes the label colour
		// instead of throwing.
		if("1".equals(voucherDetail.getBeing_expired())){
			holder.expireTime.setTextColor(context.getResources().getColor(R.color.global_red_color));
		}else {
			holder.expireTime.setTextColor(context.getResources().getColor(R.color.global_label_color));
		}
		
		return convertView;
	}

	private static class ViewHolder {
		TextView name;
		TextView expireTime;
	}

}
