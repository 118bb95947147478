/*
 * Binds a list of AccountPacketInfo records to a list view with two row layouts: a summary row
 * showing a total amount and a detail row showing phone, time, amount and remark. Each record's
 * getInfoType value picks its layout, and getView inflates that layout or reuses a recycled row,
 * then fills it from the record. Money and dates are formatted through CommonUtils before display.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class AccountPacketListAdapter extends ArrayAdapter {
	private LayoutInflater layoutInflater = null;
	private Context context;
	private List<AccountPacketInfo> item;
	/**
	 * Because the count is 2, getInfoType must return only 0 or 1; the list view rejects view
	 * types outside that range.
	 */
	final int VIEW_TYPE = 2; // 有两个视图，所以是2（0开始）
	final int TYPE_1 = 0; // 序号为0的视图，总金额
	final int TYPE_2 = 1; // 序号为1的视图，详情
	/**
	 * Both holder fields are overwritten on every getView call and only describe the row being
	 * bound in that call.
	 */
	private TotalPacketHolder totalPacketHolder = null;//总金额
	private AccountPacketHolder holder = null;//详情

	// 构造函数
	public AccountPacketListAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.item = objects;
	}

	// 多视图的关键方法，通过 getItemViewType()来区分加载哪个视图
	public int getItemViewType(int position) {
		AccountPacketInfo info = this.item.get(position);
		// A null record is treated as a summary row.
		if (info != null)
			return info.getInfoType();
		else
			return TYPE_1;
	}

	// 多视图的关键方法，返回视图类型的数量
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}

	// 返回数据长度
	public int getCount() {
		Log.v("this.item.size()", this.item.size() + "");
		return this.item.size();
	}

	// 返回每个对象
	public Object getItem(int position) {
		return this.item.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from the record itself, not from the position.
		return this.item.get(position).getId();
	}

	// 根据不同的视图加载不同的布局
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountPacketInfo info = item.get(position);
		int type = getItemViewType(position);
		if(type==TYPE_1){
			// A null convertView means no recycled row exists, so the layout is inflated and its
			// views are looked up once and stored in the tag.
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_account_packet_head, null);
				totalPacketHolder = new TotalPacketHolder();
				totalPacketHolder.name = (TextView) convertView
						.findViewById(R.id.remainder);
				totalPacketHolder.total_profits = (NumChangeTextView) convertView
						.findViewById(R.id.remaindermoney);
				convertView.setTag(totalPacketHolder);
			} else {
				// The list view recycles rows only within the same view type, so this tag is
				// always the summary holder.
				totalPacketHolder = (TotalPacketHolder) convertView.getTag();
			}
		}else{
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_account_packet_info, null);
				holder = new AccountPacketHolder();
				holder.receivePhone = (TextView) convertView
						.findViewById(R.id.receive_phone);
				holder.receiveTime = (TextView) convertView
						.findViewById(R.id.receive_time);
				holder.packetMoney = (TextView) convertView
						.findViewById(R.id.packetMoney);
				holder.remark = (TextView) convertView
						.findViewById(R.id.remark);
				convertView.setTag(holder);
			}  else {
				holder = (AccountPacketHolder) convertView.getTag();
			}
		}
		if(type==TYPE_1){
			totalPacketHolder.total_profits.setNumText(CommonUtils
					.formatMoney(info.getTotal_profits()));
			// Type "1" gets the received-total label and "2" the rebate label; any other value
			// leaves whatever label text the layout or recycled row already had.
			if(info.getType().equals("1")){
				totalPacketHolder.name.setText("您共收到（元）");
			}else if(info.getType().equals("2")){
				totalPacketHolder.name.setText("您共获返利（元）");
			}
		}else{
			holder.receivePhone.setText(info.getReceive_phone());
			// The receive time is rendered like 2020-01-05 14:30, without seconds.
			holder.receiveTime.setText(CommonUtils.formatDate(info
					.getReceive_time(), "yyyy-MM-dd HH:mm"));
			holder.packetMoney.setText(CommonUtils.formatMoney(info.getMoney()));
			holder.remark.setText(info.getRemark());
		}
		
		return convertView;
	}

	/**
	 * Caches the detail row's views so that recycled rows skip repeated findViewById lookups.
	 */
	private static class AccountPacketHolder {
		private TextView receivePhone;// 手机号
		private TextView receiveTime;// 时间
		private TextView packetMoney;// 金额
		private TextView remark;// 备注

	}
	
	/**
	 * Caches the summary row's label and its animated amount view.
	 */
	private static class TotalPacketHolder {
		private TextView name;
		private NumChangeTextView total_profits;

	}
}
