/*
 * Lists the BankCardBindInfo cards passed in for ChangeMainCradActivity, one row per card with the
 * bank icon, bank name and tail digits. The activity serves as the context for inflating rows.
 * Rows reuse convertView through a ViewHolder tag, and each bind reads the card at that position
 * straight from the list.
 */
package com.solvino.koudaifenqi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ChangeMainCradActivity;

import java.util.List;

/**
 * 更换主卡页面中非主卡的列表：每行显示银行图标、银行名和尾号，点选一行即设为主卡。
 */
public class ChangeMainCardAdapter extends BaseAdapter {

	private final List<BankCardBindInfo> cards;
	/**
	 * Typed as the concrete activity rather than Context; in the code shown it is used only to get
	 * a LayoutInflater.
	 */
	private final ChangeMainCradActivity activity;

	public ChangeMainCardAdapter(List<BankCardBindInfo> cards, ChangeMainCradActivity activity) {
		this.cards = cards;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move when cards are added or removed ahead of a
		// row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.changecarditem, parent, false);
			holder = new ViewHolder();
			holder.bankIcon = (ImageView) convertView.findViewById(R.id.bankIcon);
			holder.bankName = (TextView) convertView.findViewById(R.id.bankName);
			holder.tailNumber = (TextView) convertView.findViewById(R.id.bankcardright);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BankCardBindInfo card = cards.get(position);
		// The icon resource comes from CommonUtils.getBankIconRes for the card's bank_id and is
		// set as the background, not as the image source.
		holder.bankIcon.setBackgroundResource(CommonUtils.getBankIconRes(card.getBank_id()));
		holder.bankName.setText(card.getBank_name());
		// String concatenation prints a null tail number as "null" after the 尾号 prefix.
		holder.tailNumber.setText("尾号" + card.getTail_number());
		return convertView;
	}

	private static class ViewHolder {
		ImageView bankIcon;
		TextView bankName;
		TextView tailNumber;
	}
}
