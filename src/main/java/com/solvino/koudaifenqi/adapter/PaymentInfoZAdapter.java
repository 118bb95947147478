/*
 * Shows a flat list of payment records, each as a row with title, time to the minute, sign tag and
 * an amount ending in "元". Every read goes through the list given to the constructor. With the
 * no-argument constructor that list stays null and getCount throws.
 */
package com.solvino.koudaifenqi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.ArrayList;

public class PaymentInfoZAdapter extends BaseAdapter {
	/**
	 * Backing list for all position lookups. It is set only by the one-argument constructor.
	 */
	private ArrayList<PaymentDetailsInfo> itemz;

	public PaymentInfoZAdapter() {
		super();
	}

	public PaymentInfoZAdapter(ArrayList<PaymentDetailsInfo> itemz) {
		super();
		this.itemz = itemz;
	}

	/**
	 * 获取列表项的个数
	 */
	public int getCount() {
		return itemz.size();
	}

	public Object getItem(int position) {
		return itemz.get(position);
	}

	public long getItemId(int position) {
		// Ids come from each record's payment id rather than from the position.
		return itemz.get(position).getPaymentId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A row is inflated only when no convertView is passed in; a recycled convertView is
		// rebound to this position's data.
		if (convertView == null || itemz != null) {
			// A non-null list means binding happens whether the view is new or recycled. Recycled
			// rows have their four texts overwritten, so no stale values remain.
			if (itemz != null) {
				LayoutInflater inflater = LayoutInflater.from(parent
						.getContext());

				// 得到布局文件
				if (convertView == null) {
					convertView = inflater.inflate(
							R.layout.activity_payment_details_info, null);
				}

				// 获得布局中的元素控件对象
				TextView tv_title = (TextView) convertView
						.findViewById(R.id.tv_payment_details_title);
				TextView tv_time = (TextView) convertView
						.findViewById(R.id.tv_payment_details_time);
				TextView tv_mark = (TextView) convertView
						.findViewById(R.id.tv_payment_details_mark);
				TextView tv_number = (TextView) convertView
						.findViewById(R.id.tv_payment_details_number);

				// 获得数据列表中的数据
				PaymentDetailsInfo item = itemz.get(position);

				// 设置控件的值
				tv_title.setText(item.getTitle());
				// The pattern stops at minutes, so seconds never appear in this list.
				tv_time.setText(CommonUtils.formatDate(item
						.getCreated_at(), "yyyy-MM-dd HH:mm"));
				tv_mark.setText(item.getTag());
				// formatMoney's output gets "元" appended, so the field shows the amount with its
				// currency character.
				tv_number.setText(CommonUtils.formatMoney(item.getMoney())+"元");
			} else {
				// With no list and no recycled view, a blank row layout is returned. With no list
				// and a recycled view, that view is returned untouched.
				LayoutInflater inflater = LayoutInflater.from(parent
						.getContext());

				// 得到布局文件
				convertView = inflater.inflate(
						R.layout.activity_payment_details_info, null);
			}
		}

		return convertView;
	}
}
