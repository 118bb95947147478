/*
 * Binds a list of BankSupportInfo records to the rows of a bank-choice list, using one inflated
 * item layout per row. getView reuses a recycled row through a ViewHolder kept as the row's tag.
 * It then fills in the bank name, the restriction text and an icon looked up by bank code, and
 * marks banks that are under maintenance. The adapter reads from the same list it hands to
 * ArrayAdapter, so its count and items follow that list.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BankSupportInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class BankListInfoAdapter extends ArrayAdapter {

	private Context mContext;

	private LayoutInflater layoutInflater = null;
	private List<BankSupportInfo> bankList;

	public BankListInfoAdapter(Context context, int textViewResourceId,
							   List objects) {
		super(context, textViewResourceId, objects);

		this.layoutInflater = LayoutInflater.from(context);
		// Kept so that getCount, getItem and getItemId index the caller's list directly.
		this.bankList = objects;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return bankList.size();
	}

	@Override
	public Object getItem(int position) {
		return bankList.get(position);
	}

	@Override
	public long getItemId(int position) {
		BankSupportInfo bankInfo = bankList.get(position);
		// The row id is the bank code read as a decimal number, so code "0102" gives id 102. A
		// code that is not a plain integer makes Long.parseLong throw NumberFormatException.
		return Long.parseLong(bankInfo.getCode());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		BankSupportInfo bankInfo = bankList.get(position);

		// Only a freshly inflated row looks up its child views. A recycled row gets them back from
		// its tag, so each row searches its views once.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_choose_bank_info, null);
			holder = new ViewHolder();

			holder.bankName = (TextView) convertView.findViewById(R.id.bankName);
			holder.bankDesc = (TextView) convertView.findViewById(R.id.bankDesc);
			holder.bankIcon = (ImageView) convertView.findViewById(R.id.bankIcon);
			holder.bank_weihu = (TextView) convertView.findViewById(R.id.tv_bank_weihu);
			holder.bankInfoView = (RelativeLayout) convertView.findViewById(R.id.rl_bankadd);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.bankName.setText(bankInfo.getName());
		holder.bankDesc.setText(bankInfo.getRestrict_desc());
		holder.bankIcon.setImageBitmap(CommonUtils.readBitmap(mContext, CommonUtils.getBankIconRes(bankInfo.getCode())));

		// A bank with a maintenance time gets the maintenance label and a grey background
		if(bankInfo != null && CommonUtils.isEmpty(bankInfo.getMaintain_time()) == false){
			holder.bank_weihu.setVisibility(View.VISIBLE);
			holder.bankInfoView.setBackgroundColor(0xffd5d5d5);
		}else{
			// INVISIBLE keeps the label's space, so rows with and without maintenance share the
			// same layout. The white background clears any grey left on a recycled row.
			holder.bank_weihu.setVisibility(View.INVISIBLE);
			holder.bankInfoView.setBackgroundColor(0xffffffff);
		}

		return convertView;
	}

	private static class ViewHolder {
		private TextView bankName;
		private TextView bankDesc;
		private ImageView bankIcon;
		private TextView bank_weihu;
		private RelativeLayout bankInfoView;
	}
}
