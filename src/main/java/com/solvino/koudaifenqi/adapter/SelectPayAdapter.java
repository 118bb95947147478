/*
 * Lists payment choices from UserBankCardInfo entries, styling each by its bank id: "kdb",
 * "addBank", or an ordinary card. The "kdb" entry shows an amount, with the "(不足)" suffix and a
 * different icon when its third-platform flag is "0". The "addBank" entry shows a visible arrow,
 * while card entries show name and tail number, marked as under maintenance unless maintain_time
 * is "1". Views are recycled through a holder kept in each view's tag.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class SelectPayAdapter extends BaseAdapter {
	private List<UserBankCardInfo> userBankCardInfos = new ArrayList<UserBankCardInfo>();
	private LayoutInflater layoutInflater = null;
	/**
	 * Shared across calls but reassigned at the start of every getView, so it only refers to the
	 * view being bound at that moment.
	 */
	private ViewHolder viewHolder = null;
	public SelectPayAdapter(Context context, int resource, List<UserBankCardInfo> userBankCardInfo) {
		super();
		this.userBankCardInfos = userBankCardInfo;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reads as zero rows instead of failing.
		return userBankCardInfos == null ? 0 : userBankCardInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return userBankCardInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change when entries are reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final UserBankCardInfo info = userBankCardInfos.get(position);
		if (convertView == null){
			convertView = layoutInflater.inflate(R.layout.selectpay_list_item,
					null);
			viewHolder = new ViewHolder();
			viewHolder.bank_icon = (ImageView) convertView.findViewById(R.id.bank_icon);
			viewHolder.bank_name = (TextView) convertView
					.findViewById(R.id.bank_name);
			viewHolder.select_icon = (ImageView) convertView.findViewById(R.id.select_icon);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (userBankCardInfos != null) {
			if (userBankCardInfos.size() != 0) {
				if ("kdb".equals(info.getBank_id())) {
					// Every branch sets select_icon visibility, text colour and icon, so a view
					// recycled from an addBank row does not keep its arrow.
					viewHolder.select_icon.setVisibility(View.INVISIBLE);
					if("0".equals(info.getThird_platform())){
						viewHolder.bank_icon.setImageResource(R.drawable.koudaibao_icon);
						viewHolder.bank_name.setTextColor(0xffd2d2d2);
						// Here getTail_number supplies the amount: a bank name of X and tail
						// number of 20 give X20元(不足).
						viewHolder.bank_name.setText(info.getBank_name()+ (userBankCardInfos.get(position).getTail_number())+"元(不足)");
					}else{
						viewHolder.bank_icon.setImageResource(R.drawable.koudaibao_icon_red);
						viewHolder.bank_name.setTextColor(0xff999999);
						viewHolder.bank_name.setText(info.getBank_name()+ (userBankCardInfos.get(position).getTail_number())+"元");
					}
				} else if("addBank".equals(info.getBank_id())){
					viewHolder.bank_icon.setImageResource(R.drawable.add_card);
					viewHolder.bank_name.setTextColor(0xff999999);
					viewHolder.bank_name.setText(info.getBank_name());
					viewHolder.select_icon.setVisibility(View.VISIBLE);
					viewHolder.select_icon.setImageResource(R.drawable.selfcenter_arrow);
				} else {
					// Only "1" counts as available; any other value, including null, appends the
					// maintenance suffix and the other text colour.
					if("1".equals(info.getMaintain_time())){
						viewHolder.bank_name.setTextColor(0xff999999);
						viewHolder.bank_name.setText(info.getBank_name() +"(" + info.getTail_number() + ")");
					}else{
						viewHolder.bank_name.setTextColor(0xffd2d2d2);
						viewHolder.bank_name.setText(info.getBank_name() +"(" + info.getTail_number() + ")" + "   维护中");
						
					}
					viewHolder.select_icon.setVisibility(View.INVISIBLE);
					// Card icons are resolved from the bank id through CommonUtils.getBankIconRes.
					viewHolder.bank_icon
							.setImageResource(CommonUtils
									.getBankIconRes(info.getBank_id()));
				}
			}
		}
		return convertView;
	}
	/**
	 * Caches the three views of one row; stored in the row's tag when it is first inflated.
	 */
	public static class ViewHolder {
		private ImageView bank_icon;
		private TextView bank_name;
		private ImageView select_icon;
	}
}
