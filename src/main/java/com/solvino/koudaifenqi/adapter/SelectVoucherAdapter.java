/*
 * Renders a list of Voucher entries, taking every text from each voucher's detail: title,
 * description, expiry, deduction, tip and name. Status "1" or "2" switches a row to a muted
 * palette. Any other status colours the row by voucher name, with separate palettes for "抵扣券",
 * "返现券" and every other name. The currency symbol shows only for those two names. The first row
 * gets extra top padding, and views are recycled through a holder in the tag.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.Voucher;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class SelectVoucherAdapter extends ArrayAdapter{
	private List<Voucher> item;
	private LayoutInflater layoutInflater = null;
    /**
     * Needed to convert the 15dp first-row gap into pixels.
     */
    private Context context;
    
	public SelectVoucherAdapter(Context context, int resource,
			List listItem) {
		super(context, resource, listItem);
		layoutInflater = LayoutInflater.from(context);
		this.item = listItem;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return item.size();
	}

	@Override
	public Object getItem(int position) {
		return item.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions rather than voucher ids.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Voucher voucher = item.get(position);
		AccountPacketHolder holder;
    	if (convertView == null) {
    		convertView = layoutInflater.inflate(
    				R.layout.voucher_select_item, null);
    		// The holder caches all eight looked-up views in the tag so recycled rows skip
    		// findViewById.
    		holder = new AccountPacketHolder();
    		holder.title = (TextView) convertView.findViewById(R.id.title);
    		holder.voucher_left = (TextView) convertView.findViewById(R.id.voucher_left);
    		holder.voucher_right = (TextView) convertView.findViewById(R.id.voucher_right);
    		holder.deduction = (TextView) convertView.findViewById(R.id.deduction);
    		holder.data = (TextView) convertView.findViewById(R.id.data);
    		holder.symbol = (TextView) convertView.findViewById(R.id.symbol);
    		holder.desc = (TextView) convertView.findViewById(R.id.desc);
    		holder.voucher_main = (RelativeLayout) convertView.findViewById(R.id.voucher_main);
			convertView.setTag(holder);
    	} else {
    		holder = (AccountPacketHolder) convertView.getTag();
    	}
    	//第一个条目顶部留出间距
		if (position == 0) { 
			// Other rows reset top padding to 0 because a recycled first-row view would otherwise
			// keep the 15dp gap; left, right and bottom padding keep their current values.
			convertView.setPadding(convertView.getPaddingLeft(),
					CommonUtils.dip2px(context, 15.0F),
					convertView.getPaddingRight(),
					convertView.getPaddingBottom());
		} else {
			convertView.setPadding(convertView.getPaddingLeft(), 0,
					convertView.getPaddingRight(),
					convertView.getPaddingBottom());
		}
    	
		// Each voucher must carry a non-null detail, since every text below is read from it.
		holder.title.setText(voucher.getVoucher_detail().getTitle());
		holder.desc.setText(voucher.getVoucher_detail().getDesc());
		holder.data.setText(voucher.getVoucher_detail().getExpire_info());
		holder.deduction.setText(voucher.getVoucher_detail().getDeduction());
		holder.voucher_left.setText(voucher.getVoucher_detail().getVoucher_tip());
		holder.voucher_right.setText(voucher.getVoucher_detail().getVoucher_name());
		
		// Status must be non-null as equals is called on it; status "2" with name "返现券" gets the
		// muted colours yet still shows the symbol.
		if (voucher.getStatus().equals("2") || voucher.getStatus().equals("1")) {
			holder.voucher_left.setBackgroundResource(R.drawable.voucher_hui);
			holder.voucher_main.setBackgroundResource(R.drawable.voucher_main_hui);
			holder.voucher_right.setBackgroundColor(0xffbababa);
			holder.deduction.setTextColor(0xff888888);
			holder.title.setTextColor(0xff888888);
			holder.symbol.setTextColor(0xff888888);
			holder.data.setTextColor(0xff888888);
			holder.desc.setTextColor(0xff888888);
			if(voucher.getVoucher_detail().getVoucher_name().equals("抵扣券")||voucher.getVoucher_detail().getVoucher_name().equals("返现券")){
				holder.symbol.setVisibility(View.VISIBLE);
			}else{
				holder.symbol.setVisibility(View.GONE);
			}
		} else {
			// Text colours, symbol visibility and all three backgrounds are set on every path, so
			// a recycled row never keeps another voucher's style.
			holder.deduction.setTextColor(0xffffffff);
			holder.title.setTextColor(0xffffffff);
			holder.symbol.setTextColor(0xffffffff);
			holder.data.setTextColor(0xffffffff);
			holder.desc.setTextColor(0xffffffff);
			// The name picks the palette: "抵扣券" and "返现券" each get their own backgrounds and show
			// the symbol, while any other name hides it.
			if(voucher.getVoucher_detail().getVoucher_name().equals("抵扣券")){
				holder.symbol.setVisibility(View.VISIBLE);
				holder.voucher_left.setBackgroundResource(R.drawable.voucher_huang);
				holder.voucher_main.setBackgroundColor(0xfffeb44d);
				holder.voucher_right.setBackgroundColor(0xffed8315);
			}else if(voucher.getVoucher_detail().getVoucher_name().equals("返现券")){
				holder.symbol.setVisibility(View.VISIBLE);
				holder.voucher_left.setBackgroundResource(R.drawable.voucher_orange);
				holder.voucher_main.setBackgroundColor(0xffff7916);
				holder.voucher_right.setBackgroundColor(0xffe5702a);
			}else{
				holder.symbol.setVisibility(View.GONE);
				holder.voucher_left.setBackgroundResource(R.drawable.voucher_hong);
				holder.voucher_main.setBackgroundColor(0xffff6f6f);
				holder.voucher_right.setBackgroundColor(0xfff94141);
			}
		}
		return convertView;
	}

	/**
	 * Holder for one voucher row; stored in the tag on first inflate and cast back on reuse.
	 */
	private static class AccountPacketHolder{
		private TextView title;
		private TextView voucher_left;
		private TextView voucher_right;
		private TextView deduction;
		private TextView data;
		private TextView symbol;
		private TextView desc;
		private RelativeLayout voucher_main;
		
	}
}
