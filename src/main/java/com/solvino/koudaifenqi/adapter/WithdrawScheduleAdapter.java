/*
 * Binds WithdrawScheduleInfo entries to rows of activity_withdraw_schedule_item. Each row shows a
 * bank icon, bank name, card tail, amount and a three-step withdrawal progress track. getView
 * inflates a row and caches its views in an AccountHolder tag, or reuses a recycled row's holder.
 * It then sets the top padding from the position and fills the track from the integer status,
 * using the same mapping as the string-status branches in WithdrawListWithTimeBillAdapter.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.WithdrawScheduleInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class WithdrawScheduleAdapter extends ArrayAdapter {
	private LayoutInflater layoutInflater = null;

	/**
	 * The list the overrides read; it is the same list handed to ArrayAdapter in the constructor.
	 */
	private List<WithdrawScheduleInfo> item;

	/**
	 * Kept for the CommonUtils.dip2px and CommonUtils.readBitmap calls in getView.
	 */
	private Context context;

	public WithdrawScheduleAdapter(Context context, int textViewResourceId, List item) {
		super(context, textViewResourceId, item);
		layoutInflater = LayoutInflater.from(context);
		this.item = item;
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
		// The row id is the entry's own getId().
		return item.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WithdrawScheduleInfo info = item.get(position);

			AccountHolder holder;
			// Only one layout is used, so every recycled view reaching the else branch carries an
			// AccountHolder tag and is cast without a type check.
			if (convertView == null) {
				// 取得画面
				convertView = layoutInflater.inflate(R.layout.activity_withdraw_schedule_item, null);
				// 设定画面上的显示元件
				holder = new AccountHolder();
				holder.bank_name = (TextView) convertView.findViewById(R.id.bank_name);
				holder.cardNo = (TextView) convertView.findViewById(R.id.cardNo);
				holder.money = (TextView) convertView.findViewById(R.id.money);
				holder.sqStatus = (TextView) convertView.findViewById(R.id.sqStatus);
				holder.sqTime = (TextView) convertView.findViewById(R.id.sqTime);
				holder.shStatus = (TextView) convertView.findViewById(R.id.shStatus);
				holder.shTime = (TextView) convertView.findViewById(R.id.shTime);
				holder.txStatus = (TextView) convertView.findViewById(R.id.txStatus);
				holder.txTime = (TextView) convertView.findViewById(R.id.txTime);
				holder.view_second = convertView.findViewById(R.id.view_second);
				holder.view_third = convertView.findViewById(R.id.view_third);
				holder.view_four = convertView.findViewById(R.id.view_four);
				holder.img_second = (ImageView) convertView.findViewById(R.id.img_second);
				holder.img_third = (ImageView) convertView.findViewById(R.id.img_third);
				holder.bankImg = (ImageView) convertView.findViewById(R.id.bankImg);
				convertView.setTag(holder);
				// 已有可使用的view
			} else {
					// 取得holer
					holder = (AccountHolder) convertView.getTag();
				}

		// Only the first row gets a top inset of 15 dp, converted to pixels by dip2px. The other
		// rows reset it to 0, because a recycled view may have been shown at position 0 before.
		// Left, right and bottom keep the view's current padding.
		if(position==0){
			convertView.setPadding(
					convertView.getPaddingLeft(),
					CommonUtils.dip2px(context,15),
					convertView.getPaddingRight(),
					convertView.getPaddingBottom());
		}else{
			convertView.setPadding(
					convertView.getPaddingLeft(),
					0,
					convertView.getPaddingRight(),
					convertView.getPaddingBottom());
		}

			holder.bank_name.setText(info.getBank_name());
			// The card number is shown after the 尾号 prefix.
			holder.cardNo.setText("尾号"+info.getCard_no());
			holder.money.setText(CommonUtils.formatMoney(info.getMoney()));
			// The bank icon is chosen from the item's bank id through CommonUtils.getBankIconRes and
			// loaded as a bitmap on every bind.
			holder.bankImg.setImageBitmap(CommonUtils.readBitmap(context,CommonUtils.getBankIconRes(info.getBank_id())));
			// Status 4: server texts and times for all steps, with all three connectors and both
			// icons green (64, 220, 145). Each branch sets the same thirteen texts, colours and
			// images, so recycled rows keep nothing from their last bind.
			if(info.getStatus()==4){

				holder.sqStatus.setText(info.getSq_status());
				holder.sqTime.setText(info.getSq_time());
				holder.shStatus.setText(info.getSh_status());
				holder.shTime.setText(info.getSh_time());
				holder.txStatus.setText(info.getTx_status());
				holder.txTime.setText(info.getTx_time());

				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_green);
			}else if(info.getStatus()==3){
				// Status 3: the last connector and the third icon turn red, and the tx time slot
				// shows getWithdraw_false_desc().
				holder.sqStatus.setText(info.getSq_status());
				holder.sqTime.setText(info.getSq_time());
				holder.shStatus.setText(info.getSh_status());
				holder.shTime.setText(info.getSh_time());
				holder.txStatus.setText(info.getTx_status());
				holder.txTime.setText(info.getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_red);
			}else if(info.getStatus()==0){
				// Status 0: fixed review and payout texts with an empty review time, and the whole
				// track grey.
				holder.sqStatus.setText(info.getSq_status());
				holder.sqTime.setText(info.getSq_time());
				holder.shStatus.setText("第三方打款中");
				holder.shTime.setText("");
				holder.txStatus.setText("提现成功");
				holder.txTime.setText(info.getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(153,153,153));
				holder.txStatus.setTextColor(Color.rgb(153,153,153));
				holder.view_second.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.view_third.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.img_second.setImageResource(R.drawable.choose_grey);
				holder.img_third.setImageResource(R.drawable.choose_grey);
			}else if(info.getStatus()==2){
				// Status 2: the review time slot shows getReview_remark(), the payout text is
				// 提现失败, and everything is red.
				holder.sqStatus.setText("申请成功");
				holder.sqTime.setText(info.getSq_time());
				holder.shStatus.setText(info.getSh_status());
				holder.shTime.setText(info.getReview_remark());
				holder.txStatus.setText("提现失败");
				holder.txTime.setText(info.getTx_time());
				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.view_third.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.img_second.setImageResource(R.drawable.choose_red);
				holder.img_third.setImageResource(R.drawable.choose_red);
			}else{
				// Any other value, 1 included: the first two steps are green, and the last
				// connector and icon are grey.
				holder.sqStatus.setText("申请成功");
				holder.sqTime.setText(info.getSq_time());
				holder.shStatus.setText(info.getSh_status());
				holder.shTime.setText(info.getSh_time());
				holder.txStatus.setText("提现成功");
				holder.txTime.setText(info.getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(51, 51, 51));
				holder.txStatus.setTextColor(Color.rgb(153, 153, 153));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_grey);
			}

		return convertView;
	}

	/**  
	 * 讯息序列内容 
	 */
	private static class AccountHolder {
		/**
		 * Filled with a bitmap chosen from the entry's bank id.
		 */
		private ImageView bankImg;
	    private TextView  bank_name;
		private TextView  cardNo;
		private TextView  money;
        private TextView sqStatus;
		private TextView sqTime;
		private TextView shStatus;
		private TextView shTime;
		private TextView txStatus;
		private TextView txTime;

		/**
		 * Connector views whose background colour marks the state of each step.
		 */
		private View view_second;
		private View view_third;
		private View view_four;

		private ImageView img_second;
		private ImageView img_third;

	}
}
