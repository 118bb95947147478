/*
 * Lists sub-branch banks, one TextView per row showing getBrabank_name, with a ViewHolder tag
 * reused on recycled views; item IDs come from each entry's own id.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;

import java.util.List;

public class SubBranchBankListAdapter extends ArrayAdapter {

	private LayoutInflater layoutInflater = null;
	private List<SubBranchBankListInfo> bankList;
	private Context mContext;

	/**
	 * The list is stored by reference and read directly by getCount, getItem and getView, so
	 * changes to it show after the adapter is notified.
	 */
	public SubBranchBankListAdapter(Context context, int textViewResourceId, List bankList) {
		super(context, textViewResourceId, bankList);
		layoutInflater = LayoutInflater.from(context);
		this.bankList = bankList;
		mContext = context;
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
		return (long) bankList.get(position).getId();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final SubBranchBankListInfo bankInfo = bankList.get(position);
		// Recycled views always come from this single layout, so their tag is always a ViewHolder.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.activity_subbranch_adapter, null);
			holder = new ViewHolder();
			holder.bankName = (TextView) convertView.findViewById(R.id.subbanklist);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.bankName.setText(bankInfo.getBrabank_name());
		
		return convertView;
	}
	
	private static class ViewHolder {
		private TextView bankName;
	}
}
