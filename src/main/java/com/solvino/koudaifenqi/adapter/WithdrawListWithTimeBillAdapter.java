/*
 * Binds a list of WithdrawListWithTimeBillInfo entries to ListView rows built from two layouts.
 * One is a header row with a caption and a money total. The other is a withdrawal row with amount,
 * bank, time, fee, a status title and a three-step progress track. getItemViewType reads each
 * entry's own type value, and getView uses it to pick the layout and holder class, reusing a
 * recycled view only when its tag already holds the matching holder. Every override reads the list
 * passed to the constructor, so count, items, ids and rows all follow that list.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.WithdrawListWithTimeBillInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class WithdrawListWithTimeBillAdapter extends ArrayAdapter {
	/**
	 * Created once from the constructor's context and used for every inflation in getView.
	 */
	private LayoutInflater layoutInflater = null;

	// 这里存放的就是讯息序列的每一行内容
	private List<WithdrawListWithTimeBillInfo> chargeListInfo;

	/**
	 * View-type codes compared with the entry's getTypeInfo(): 0 selects the header row and 1
	 * selects the withdrawal row.
	 */
	private final int TYPE_1 = 0;
	private final int TYPE_2 = 1;
	private final int TYPE_3 = 2;

	/**
	 * The same list goes to ArrayAdapter and into chargeListInfo, which getCount, getItem,
	 * getItemId and getView read directly.
	 */
	public WithdrawListWithTimeBillAdapter(Context context, int textViewResourceId, List chargeListInfo) {
		super(context, textViewResourceId, chargeListInfo);
		layoutInflater = LayoutInflater.from(context);
		this.chargeListInfo = chargeListInfo;
	}

	/**
	 * A null entry counts as type 0, so it takes the header branch in getView, where the null
	 * check skips binding and the reused views keep their old text.
	 */
	@Override
	public int getItemViewType(int position) {
		WithdrawListWithTimeBillInfo withdrawListWithTimeBillInfo = chargeListInfo.get(position);
		if (null != withdrawListWithTimeBillInfo) {
			return withdrawListWithTimeBillInfo.getTypeInfo();
		} else {
			return TYPE_1;
		}

	}
	@Override
	public int getCount() {
		return chargeListInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return chargeListInfo.get(position);
	}

	/**
	 * The id comes from the nested withdrawal record, read through getWithdrawListInfo(), not from
	 * the list entry itself.
	 */
	@Override
	public long getItemId(int position) {
		return chargeListInfo.get(position).getWithdrawListInfo().getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WithdrawListWithTimeBillInfo withdrawListWithTimeBillInfo = chargeListInfo.get(position);
		// The type decides both the layout and the holder class. A value other than 0 or 1 reaches
		// neither branch, and the convertView passed in is returned as it came.
		int type = getItemViewType(position);
		if (type == TYPE_1) {
			AccountHeadHolder holder;
			// 查无现有可使用的view
			if (convertView == null) {
				// 取得画面
				convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
				// 设定画面上的显示元件
				holder = new AccountHeadHolder();

				holder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
				holder.remainder = (TextView) convertView.findViewById(R.id.remainder);
				// Storing the holder as the tag lets later binds of this view skip the
				// findViewById lookups.
				convertView.setTag(holder);
				// 已有可使用的view
			} else {
				// A recycled view may come from a withdrawal row, whose tag is a ViewHolder. The
				// instanceof test catches that case and inflates a fresh header layout instead of
				// casting the wrong holder.
				if (convertView.getTag() instanceof AccountHeadHolder) {
					// 取得holer
					holder = (AccountHeadHolder) convertView.getTag();
				} else {
					// 取得画面
					convertView = layoutInflater.inflate(R.layout.activity_mymoney_head, null);
					// 设定画面上的显示元件
					holder = new AccountHeadHolder();
					holder.transferAccumulatedCount = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
					holder.remainder = (TextView) convertView.findViewById(R.id.remainder);

					convertView.setTag(holder);
				}
			}
			if (withdrawListWithTimeBillInfo != null) {
				holder.remainder.setText(withdrawListWithTimeBillInfo.getWord());
				// The total is formatted by CommonUtils.formatMoney and passed to
				// NumChangeTextView.setNumText rather than setText.
				holder.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(withdrawListWithTimeBillInfo.getMoney()));
			}
		} else if (type == TYPE_2) {
			ViewHolder holder;

			// 查无现有可使用的view
			if (convertView == null) {
				// 取得画面
				convertView = layoutInflater.inflate(R.layout.activity_withdraw_item_bill, null);
				// 设定画面上的显示元件
				holder = new ViewHolder();

				//讯息序列金额
				holder.tvWithdrawMoney = (TextView) convertView.findViewById(R.id.tv_withdraw_money);
				holder.bankName  = (TextView) convertView.findViewById(R.id.bank_name);
				//讯息序列标题
				holder.tvWithdrawTitle = (TextView) convertView.findViewById(R.id.tv_withdraw_title);
				//讯息序列交易时间
				holder.tvWithdrawTime = (TextView) convertView.findViewById(R.id.tv_withdraw_time);
				//手续费
				holder.poundageMoney = (TextView) convertView.findViewById(R.id.poundagemoney);
				holder.down = (RelativeLayout) convertView.findViewById(R.id.down);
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
				holder.greyarrow = (ImageView) convertView.findViewById(R.id.greyarrow);
				convertView.setTag(holder);
				// 已有可使用的view
			} else {
				// Same guard as in the header branch: a recycled header view carries an
				// AccountHeadHolder tag, so it is replaced by a freshly inflated withdrawal
				// layout.
				if (convertView.getTag() instanceof ViewHolder) {
					// 取得holer
					holder = (ViewHolder) convertView.getTag();
				} else {

					// 取得画面
					convertView = layoutInflater.inflate(R.layout.activity_withdraw_item_bill, null);
					// 设定画面上的显示元件
					holder = new ViewHolder();
					//讯息序列金额
					holder.tvWithdrawMoney = (TextView) convertView.findViewById(R.id.tv_withdraw_money);
					holder.bankName  = (TextView) convertView.findViewById(R.id.bank_name);
					//讯息序列标题
					holder.tvWithdrawTitle = (TextView) convertView.findViewById(R.id.tv_withdraw_title);
					//讯息序列交易时间
					holder.tvWithdrawTime = (TextView) convertView.findViewById(R.id.tv_withdraw_time);
					//手续费
					holder.poundageMoney = (TextView) convertView.findViewById(R.id.poundagemoney);
					holder.down = (RelativeLayout) convertView.findViewById(R.id.down);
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
					holder.greyarrow = (ImageView) convertView.findViewById(R.id.greyarrow);
					convertView.setTag(holder);
				}
			}

			//讯息序列title显示
			if("4".equals(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatus())){
				// Status "4" gets a black title. Any other status, null included because
				// "4".equals(null) is false, gets #fd5353, the same red as rgb(253, 83, 83) used
				// below for failed steps.
				holder.tvWithdrawTitle.setTextColor(Color.parseColor("#000000"));
			}else{
				holder.tvWithdrawTitle.setTextColor(Color.parseColor("#fd5353"));
			}
			if(CommonUtils.isEmpty(withdrawListWithTimeBillInfo.getWithdrawListInfo().getBank_name())
					){
				// Clearing the field is needed because a recycled row would otherwise keep the
				// bank name from its previous bind.
				holder.bankName.setText("");
			}else{
				// A non-empty bank name is shown inside full-width parentheses.
				holder.bankName.setText("（"+withdrawListWithTimeBillInfo.getWithdrawListInfo().getBank_name()+"）");
			}
			// Amount and fee are both formatted by CommonUtils.formatMoney and get the 元 suffix.
			// The fee line also starts with the 含手续费： label.
			holder.tvWithdrawMoney.setText(CommonUtils.formatMoney(withdrawListWithTimeBillInfo.getWithdrawListInfo().getMoney())+"元");
			holder.tvWithdrawTitle.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatusLabel());
			//讯息序列交易时间显示
			holder.tvWithdrawTime.setText(CommonUtils.formatDate(withdrawListWithTimeBillInfo.getWithdrawListInfo()
					.getCreated_at(), "yyyy-MM-dd HH:mm"));
			//手续费显示
			holder.poundageMoney.setText("含手续费："+CommonUtils.formatMoney(withdrawListWithTimeBillInfo.getWithdrawListInfo().getUser_fee())+"元");


			// The status string selects one of five fills for the three-step track: sq, sh and tx
			// text pairs, three connector views and two step icons. Each branch sets the same
			// thirteen texts, colours and images, so a recycled row shows nothing left from its
			// last bind. Status "4" uses the server's own texts and times, with all connectors
			// green (64, 220, 145) and both icons green.
			if(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatus().equals("4")){

				holder.sqStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_status());
				holder.sqTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_time());
				holder.shStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_status());
				holder.shTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_time());
				holder.txStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getTx_status());
				holder.txTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getTx_time());

				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_green);
			}else if(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatus().equals("3")){
				// Status "3": the first two connectors and the second icon are green, while the
				// last connector and the third icon turn red. The tx time slot shows
				// getWithdraw_false_desc() instead of a time.
				holder.sqStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_status());
				holder.sqTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_time());
				holder.shStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_status());
				holder.shTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_time());
				holder.txStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getTx_status());
				holder.txTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_red);
			}else if(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatus().equals("0")){
				// Status "0": the review and payout steps use the fixed texts 第三方打款中 and 提现成功, and
				// the review time is empty. The whole track is light grey (221, 221, 221) with
				// grey icons, and both step texts are mid grey (153, 153, 153).
				holder.sqStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_status());
				holder.sqTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_time());
				holder.shStatus.setText("第三方打款中");
				holder.shTime.setText("");
				holder.txStatus.setText("提现成功");
				holder.txTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(153,153,153));
				holder.txStatus.setTextColor(Color.rgb(153,153,153));
				holder.view_second.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.view_third.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.img_second.setImageResource(R.drawable.choose_grey);
				holder.img_third.setImageResource(R.drawable.choose_grey);
			}else if(withdrawListWithTimeBillInfo.getWithdrawListInfo().getStatus().equals("2")){
				// Status "2": fixed texts 申请成功 and 提现失败 are used, and the review time slot shows
				// getReview_remark(). All three connectors and both icons are red.
				holder.sqStatus.setText("申请成功");
				holder.sqTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_time());
				holder.shStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_status());
				holder.shTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getReview_remark());
				holder.txStatus.setText("提现失败");
				holder.txTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getTx_time());
				holder.shStatus.setTextColor(Color.rgb(51,51,51));
				holder.txStatus.setTextColor(Color.rgb(51,51,51));
				holder.view_second.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.view_third.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.view_four.setBackgroundColor(Color.rgb(253, 83, 83));
				holder.img_second.setImageResource(R.drawable.choose_red);
				holder.img_third.setImageResource(R.drawable.choose_red);
			}else{
				// Any other status: fixed texts 申请成功 and 提现成功 are used. The first two connectors
				// are green, while the last connector and the third icon are grey. The payout text
				// is greyed and the review text stays dark (51, 51, 51).
				holder.sqStatus.setText("申请成功");
				holder.sqTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSq_time());
				holder.shStatus.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_status());
				holder.shTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getSh_time());
				holder.txStatus.setText("提现成功");
				holder.txTime.setText(withdrawListWithTimeBillInfo.getWithdrawListInfo().getWithdraw_false_desc());
				holder.shStatus.setTextColor(Color.rgb(51, 51, 51));
				holder.txStatus.setTextColor(Color.rgb(153, 153, 153));
				holder.view_second.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_third.setBackgroundColor(Color.rgb(64, 220, 145));
				holder.view_four.setBackgroundColor(Color.rgb(221, 221, 221));
				holder.img_second.setImageResource(R.drawable.choose_green);
				holder.img_third.setImageResource(R.drawable.choose_grey);
			}

			//收起详情部分
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.down
			                 .getLayoutParams(); //取控件down当前的布局参数
		     // The detail area is set to zero height on every bind, whatever height a recycled
		     // view was left with, so each row starts folded.
		     params.height = 0;
			holder.down.setLayoutParams(params);

			// The arrow is reset together with the collapse so its icon matches the folded state.
			holder.greyarrow.setImageResource(R.drawable.selfcenter_arrow);
		}

		return convertView;
	}

	/**  
	 * 头部的显示
	 */
	private static class AccountHeadHolder {
	    // 剩余产品的合计金额 
		private NumChangeTextView transferAccumulatedCount;  
		/**
		 * Caption text for the header row, filled from the entry's getWord().
		 */
		private TextView remainder;

	}


	/**  
	 * 讯息序列带有时间 
	 */
	private static class TimeHolder {

		 private TextView  timeTextView;

	}

	/**  
	 * 讯息序列内容 
	 */
	private static class ViewHolder {
		/**
		 * Views cached from activity_withdraw_item_bill; getView fills them from the entry's
		 * nested withdrawal record.
		 */
		private TextView  tvWithdrawTime;

		private TextView tvWithdrawMoney;

		private TextView tvWithdrawTitle;
		//括号中的银行名字
		private TextView bankName;

		private TextView poundageMoney;

		/**
		 * The collapsible detail container whose height getView sets to 0 on each bind.
		 */
		private RelativeLayout down;

		/**
		 * Status and time texts for the three track steps, filled by the status branches in
		 * getView.
		 */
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

		/**
		 * Step icons switched among choose_green, choose_red and choose_grey.
		 */
		private ImageView img_second;
		private ImageView img_third;

		/**
		 * Expand/collapse arrow, reset to selfcenter_arrow on each bind.
		 */
		private ImageView greyarrow;

	}
}
