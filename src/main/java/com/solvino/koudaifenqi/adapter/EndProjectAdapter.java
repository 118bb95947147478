/*
 * Lists finished investment projects using a head row and detail rows, chosen by each item's info
 * type. Head rows (type 0) show a label and a money total. Other rows show the project name,
 * status, amounts suffixed with 元, the update time and an optional transfer fee. Tapping a detail
 * row either shows a message dialog or opens the profit detail screen for that item's profit id.
 * Both row kinds are recycled through holders stored as view tags.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.selfcenter.profit.ProfitsDetailActivity;

import java.util.List;

public class EndProjectAdapter extends ArrayAdapter {

	Context context;
	private LayoutInflater layoutInflater = null;
	private double rollout_list_height = 0.10;

	private List<AccountFinishedInfo> item;

	/**
	 * getItemViewType must return 0 or 1 for recycling to work. Any value other than TYPE_1
	 * renders a detail row.
	 */
	final int VIEW_TYPE = 2;
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;

	@Override
	public int getItemViewType(int position) {
		AccountFinishedInfo pInfo = item.get(position);
		// A null item maps to the head layout.
		if (pInfo != null) {
			return pInfo.getInfoType();
		}
		return TYPE_1;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
	}

	public EndProjectAdapter(Context context, int textViewResourceId,
							 List objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		// getCount, getItem and getItemId index this same list, so the rows follow its current
		// contents.
		this.item = objects;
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

		// Item ids come from each record's own getId, not from its position.
		return item.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final AccountFinishedInfo rollout = item.get(position);
		int type = getItemViewType(position);
		if (type == TYPE_1) {
			AccountHeadHolder holder = null;
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_myproject_head, null);
				holder = new AccountHeadHolder();
				holder.transferAccumulatedCount = (NumChangeTextView) convertView
						.findViewById(R.id.remaindermoney);
				holder.remainder = (TextView) convertView
						.findViewById(R.id.remainder);
				convertView.setTag(holder);
			} else {
				holder = (AccountHeadHolder) convertView.getTag();
			}
			holder.remainder.setText(rollout.getKey());
			// The total goes through CommonUtils.formatMoney before setNumText, the same
			// formatting used for the detail amounts.
			holder.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(rollout.getValue()));
		} else {
			FinishedHolder holder = null;
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_account_finish_info, null);
				holder = new FinishedHolder();
				holder.fhListview = (RelativeLayout) convertView
						.findViewById(R.id.rl_fill);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.receivedmoney = (TextView) convertView
						.findViewById(R.id.receivedmoney);
				holder.data = (TextView) convertView.findViewById(R.id.data);
				holder.earnings = (TextView) convertView
						.findViewById(R.id.earnings);
				holder.acceptMoney = (TextView) convertView
						.findViewById(R.id.acceptMoney);
				holder.status = (TextView) convertView.findViewById(R.id.status);

				holder.transfer_cost_fee_label = (TextView) convertView
						.findViewById(R.id.transfer_cost_fee_label);

				holder.transfer_cost_fee = (TextView) convertView
						.findViewById(R.id.transfer_cost_fee);
				convertView.setTag(holder);
			} else {
				holder = (FinishedHolder) convertView.getTag();
			}

			holder.title.setText(rollout.getProject_name());
			holder.status.setText(rollout.getStatus_label());
			holder.receivedmoney.setText(new StringBuilder(String.valueOf(CommonUtils.formatMoney(rollout
									.getTotal_money())))
							.append("元").toString());
			holder.data.setText(rollout.getUpdated_at());
			holder.earnings.setText(new StringBuilder(String.valueOf(CommonUtils.formatMoney(rollout
									.getDuein_profits())))
							.append("元").toString());
			holder.acceptMoney.setText(new StringBuilder(String.valueOf(CommonUtils.formatMoney(rollout
									.getInvest_money())))
							.append("元").toString());
			// The transfer fee row is shown only when a commission is set
			if(rollout != null && CommonUtils.isEmpty(rollout.getCommission_charge()) == false){
				holder.transfer_cost_fee.setText(new StringBuilder(String.valueOf(CommonUtils.formatMoney(rollout.getCommission_charge()))).append("元").toString());
				holder.transfer_cost_fee.setVisibility(View.VISIBLE);
				holder.transfer_cost_fee_label.setVisibility(View.VISIBLE);
			}else{
				// GONE takes both label and value out of the layout. Resetting them here stops a
				// recycled row from showing the previous item's fee.
				holder.transfer_cost_fee.setVisibility(View.GONE);
				holder.transfer_cost_fee_label.setVisibility(View.GONE);
			}

			// A new listener is attached on every bind, so a recycled row acts on the item now
			// shown in it, captured in the final rollout.
			holder.fhListview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Status "3" only shows a message dialog. Every other status opens
					// ProfitsDetailActivity with the item's profit id and invest_id set to 0.
					if(rollout.getStatus().equals("3")){
						DialogUtil.showMessageDialog(context, "此项目已作废，暂无收益！");
					}else{
						Intent it = new Intent(context, ProfitsDetailActivity.class);
						it.putExtra("profitId", rollout.getProfits_id());
						it.putExtra("invest_id", 0);
						context.startActivity(it);
					}

				}
			});
		}
		return convertView;

	}

	/**
	 * Holder for head rows, stored as the row's tag.
	 */
	private static class AccountHeadHolder {
		private NumChangeTextView transferAccumulatedCount;
		private TextView remainder;

	}

	/**
	 * Holder for detail rows; fhListview is the clickable area that opens the detail screen.
	 */
	private static class FinishedHolder {
		private RelativeLayout fhListview;
		private TextView status;
		private TextView title;
		private TextView receivedmoney;
		private TextView data;
		private TextView acceptMoney;
		private TextView earnings;

		private TextView transfer_cost_fee;
		private TextView transfer_cost_fee_label;

	}

}
