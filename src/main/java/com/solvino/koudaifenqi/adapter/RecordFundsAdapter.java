/*
 * Binds fund application records into recycled activity_adapter_record_funds rows, with one
 * RecordFundsHolder cached in each row's tag. Each bind fills the name, the formatted amount with
 * 元, the date, the code, the status, the expected arrival date and a fee line chosen by apply
 * status. It also caps the title width using the screen width read once in the constructor.
 */
package com.solvino.koudaifenqi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.RecordFundsInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.List;

/**
 * @Description: 基金记录列表
 */

public class RecordFundsAdapter extends ArrayAdapter {

	private LayoutInflater layoutInflater = null;
	private Context context;
	private List<RecordFundsInfo> item;
	private int screenWidth;
	
	public RecordFundsAdapter(Context context, int textViewResourceId,
			List items) {

		super(context, textViewResourceId, items);
		this.context = context;
		// The screen width is read as a string. A value that is not an integer makes
		// Integer.parseInt throw NumberFormatException, and construction fails.
		screenWidth = Integer.parseInt(KDLCApplication.instance
				.getString("screenWidth"));
		layoutInflater = LayoutInflater.from(context);
		this.item = items;
	}

	@Override
	public int getCount() {
		return item.size() ;
	}

	@Override
	public Object getItem(int position) {
		return item.get(position);
	}

	@Override
	public long getItemId(int position) {
		return item.get(position).getId();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordFundsInfo mRecordFundsInfo = item.get(position);

		RecordFundsHolder holder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.activity_adapter_record_funds, null);
			holder = new RecordFundsHolder();
			holder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.totalMoney = (TextView) convertView.findViewById(R.id.totalMoney);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.fund_code = (TextView) convertView.findViewById(R.id.fund_code);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.poundage = (TextView) convertView.findViewById(R.id.poundage);
			holder.captail_arrival_date = (TextView) convertView.findViewById(R.id.captail_arrival_date);
			convertView.setTag(holder);
		} else {
			holder = (RecordFundsHolder) convertView.getTag();
		}
		
		holder.title.setText(mRecordFundsInfo.getFund_name());
		holder.totalMoney.setText(CommonUtils.formatMoney(mRecordFundsInfo.getApply_amount())+"元");
		holder.time.setText(mRecordFundsInfo.getPer_data());
		holder.fund_code.setText("代码"+mRecordFundsInfo.getFund_code());
		holder.status.setText(mRecordFundsInfo.getFund_status());
		// An empty arrival date shows a dashed placeholder instead.
		if(CommonUtils.isEmpty(mRecordFundsInfo.getCaptail_arrival_date())){
			holder.captail_arrival_date.setText("预计到账日期：- - -");
		}else{
			holder.captail_arrival_date.setText("预计到账日期："+mRecordFundsInfo.getCaptail_arrival_date());
		}
		// For status 00, a zero or empty fee shows the dashed placeholder. For 01 and 02, an empty
		// fee shows 0 without 元, so status 01 with no fee gives 手续费：0. Any non-empty fee in these
		// three statuses is formatted with 元, and any other status shows the placeholder.
		if("00".equals(mRecordFundsInfo.getApply_status())){
			if("0".equals(mRecordFundsInfo.getFee()) || CommonUtils.isEmpty(mRecordFundsInfo.getFee())){
				holder.poundage.setText("手续费："+"- - -");
			}else{
				holder.poundage.setText("手续费："+CommonUtils.formatMoney(mRecordFundsInfo.getFee())+"元");
			}
		}else if("01".equals(mRecordFundsInfo.getApply_status())){
			if(CommonUtils.isEmpty(mRecordFundsInfo.getFee())){
				holder.poundage.setText("手续费："+"0");
			}else{
				holder.poundage.setText("手续费："+CommonUtils.formatMoney(mRecordFundsInfo.getFee())+"元");
			}
		}else if("02".equals(mRecordFundsInfo.getApply_status())){
			if(CommonUtils.isEmpty(mRecordFundsInfo.getFee())){
				holder.poundage.setText("手续费："+"0");
			}else{
				holder.poundage.setText("手续费："+CommonUtils.formatMoney(mRecordFundsInfo.getFee())+"元");
			}
		}else{
			holder.poundage.setText("手续费："+"- - -");
		}
		
		// Recomputed on every bind as the screen width minus dip2px of 100. If 100 converts to
		// 300px, a 1080px screen leaves 780px for the title.
		holder.title.setMaxWidth(screenWidth-CommonUtils.dip2px(context, 100));
		return convertView;
	}

	// 定义视图所包含的组件
	private static class RecordFundsHolder {
		private RelativeLayout rl;
		private TextView title;
		private TextView totalMoney;
		private TextView time;
		private TextView fund_code;
		private TextView status;
		private TextView poundage;
		private TextView captail_arrival_date;
	}
}
