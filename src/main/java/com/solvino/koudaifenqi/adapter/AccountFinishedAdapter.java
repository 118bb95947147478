/*
 * Binds a mixed list of AccountFinishedInfo items to a ListView that uses two row layouts. An item
 * whose infoType is 0 becomes a header with a label and a number total. An item of type 1 becomes
 * a project card. getView reuses convertView through a holder stored in the view's tag, one holder
 * type per layout, so each call sets or resets every bound text, visibility and click listener, or
 * a recycled row would show the previous item's state. Card taps pass ids from the item as intent
 * extras to the profit detail and transfer screens, and money strings are added with BigDecimal
 * before formatting.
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
import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferMoneyActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.ProfitsDetailActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的项目“投资中”列表的适配器：头部一行显示合计（key/value），其余每行一个持有中的项目，
 * 含收益、本金、利率、起息/到期日、还款方式与已还情况，可查看详情或转让。
 */
public class AccountFinishedAdapter extends ArrayAdapter {
	private final LayoutInflater layoutInflater;
	/**
	 * Layout for project rows only; the header always inflates activity_myproject_head, whatever
	 * id is passed in.
	 */
	private final int layoutRes;
	// The activity's own list, so its changes show after notifyDataSetChanged().
	private final List<AccountFinishedInfo> item;
	/**
	 * Kept so the click listeners built in getView can start activities long after the call
	 * returns.
	 */
	private final Context context;

	/** Header row (infoType 0) and project row (infoType 1), as in the other project lists. */
	final int VIEW_TYPE = 2;
	/**
	 * TYPE_1 is also the type reported for a null entry in getItemViewType.
	 */
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;

	/**
	 * objects must hold AccountFinishedInfo elements; the same list reference goes to ArrayAdapter
	 * and into item, and the count, item and id overrides all read item.
	 */
	public AccountFinishedAdapter(Context context, int textViewResourceId, List objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.layoutRes = textViewResourceId;
		this.item = objects;
	}

	@Override
	public int getItemViewType(int position) {
		// The result is used as the view type index, so it must be 0 or 1 to stay below
		// getViewTypeCount.
		AccountFinishedInfo info = item.get(position);
		return info != null ? info.getInfoType() : TYPE_1;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE;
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
		// Reads the item's own id rather than its position.
		return item.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final AccountFinishedInfo info = item.get(position);
		// Branches on the same type the ListView used to pick convertView, so a reused header view
		// always carries a HeadHolder tag and a reused card carries a Holder.
		if (getItemViewType(position) == TYPE_1) {
			HeadHolder head;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.activity_myproject_head, parent, false);
				head = new HeadHolder();
				head.total = (NumChangeTextView) convertView.findViewById(R.id.remaindermoney);
				head.label = (TextView) convertView.findViewById(R.id.remainder);
				convertView.setTag(head);
			} else {
				head = (HeadHolder) convertView.getTag();
			}
			head.label.setText(info.getKey());
			// The header value goes through formatMoney alone, without the 元 suffix that the card
			// amounts get.
			head.total.setNumText(CommonUtils.formatMoney(info.getValue()));
			return convertView;
		}

		Holder holder;
		if (convertView == null) {
			// Inflated against parent without attaching, so the list's layout params apply to the
			// row.
			convertView = layoutInflater.inflate(layoutRes, parent, false);
			holder = new Holder();
			holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rl);
			holder.name = (TextView) convertView.findViewById(R.id.accountfinished);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.totalMoney = (TextView) convertView.findViewById(R.id.finishmoney);
			holder.profitLabel = (TextView) convertView.findViewById(R.id.outstandingReturns);
			holder.profit = (TextView) convertView.findViewById(R.id.outstandingReturns_data);
			holder.capitalLabel = (TextView) convertView.findViewById(R.id.collectedMoney);
			holder.capital = (TextView) convertView.findViewById(R.id.collectedMoney_data);
			holder.apr = (TextView) convertView.findViewById(R.id.annual_data);
			holder.startDay = (TextView) convertView.findViewById(R.id.breathDay_data);
			holder.endDay = (TextView) convertView.findViewById(R.id.recentReimbursement_data);
			holder.feeLabel = (TextView) convertView.findViewById(R.id.transfer_cost_fee_label);
			holder.fee = (TextView) convertView.findViewById(R.id.transfer_cost_fee);
			holder.repayTypeLabel = (TextView) convertView.findViewById(R.id.repayment_type_label);
			holder.repayType = (TextView) convertView.findViewById(R.id.repayment_type);
			holder.repaidCapitalLabel = (TextView) convertView.findViewById(R.id.repayment_money_label);
			holder.repaidCapital = (TextView) convertView.findViewById(R.id.repayment_money);
			holder.repaidProfitLabel = (TextView) convertView.findViewById(R.id.repayment_interest_label);
			holder.repaidProfit = (TextView) convertView.findViewById(R.id.repayment_interest);
			holder.nextRepayLabel = (TextView) convertView.findViewById(R.id.next_repayment_data_label);
			holder.nextRepay = (TextView) convertView.findViewById(R.id.next_repayment_data);
			holder.rolloutLayout = (RelativeLayout) convertView.findViewById(R.id.rl_roll_out);
			holder.rollout = (TextView) convertView.findViewById(R.id.rollout);
			// The view lookups run once per inflated row; later binds read the cached views back
			// from the tag.
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		holder.name.setText(info.getProject_name());
		holder.status.setText(info.getStatus_label());
		// Status "1" (still raising) shows expected return and invested principal; later states
		// show what is still to be collected.
		if ("1".equals(info.getStatus())) {
			holder.profitLabel.setText("预期收益");
			holder.capitalLabel.setText("投资本金");
		} else {
			holder.profitLabel.setText("未结算收益");
			holder.capitalLabel.setText("待收本金");
		}
		// Principal plus pending profit, both in cents.
		holder.totalMoney.setText(CommonUtils.formatMoney(sum(info.getTotal_money(), info.getDuein_profits())) + "元");
		// The capital and profit lines show the two parts that make up the total above, each
		// formatted separately.
		holder.capital.setText(CommonUtils.formatMoney(info.getTotal_money()) + "元");
		holder.profit.setText(CommonUtils.formatMoney(info.getDuein_profits()) + "元");
		// An empty rate shows as 0%; any other value is shown as sent, so "8.5" becomes "8.5%".
		holder.apr.setText((CommonUtils.isEmpty(info.getProject_apr()) ? "0" : info.getProject_apr()) + "%");
		holder.startDay.setText(dateOrDash(info.getInterest_start_date()));
		holder.endDay.setText(dateOrDash(info.getLast_repay_date()));

		// When there is no fee, the fee label and value are set to GONE so the layout closes the
		// gap, and the text is cleared so a recycled row keeps no old fee.
		boolean hasFee = !CommonUtils.isEmpty(info.getCommission_charge());
		holder.fee.setText(hasFee ? CommonUtils.formatMoney(info.getCommission_charge()) + "元" : "");
		holder.fee.setVisibility(hasFee ? View.VISIBLE : View.GONE);
		holder.feeLabel.setVisibility(hasFee ? View.VISIBLE : View.GONE);

		// Repayment rows only for projects that name their repayment method.
		boolean hasRepay = !CommonUtils.isEmpty(info.getRepayment_type());
		// One visibility value drives all eight repayment views, so a label and its value are
		// never shown apart.
		int repayVisibility = hasRepay ? View.VISIBLE : View.GONE;
		holder.repayTypeLabel.setVisibility(repayVisibility);
		holder.repayType.setVisibility(repayVisibility);
		holder.repaidCapitalLabel.setVisibility(repayVisibility);
		holder.repaidCapital.setVisibility(repayVisibility);
		holder.repaidProfitLabel.setVisibility(repayVisibility);
		holder.repaidProfit.setVisibility(repayVisibility);
		holder.nextRepayLabel.setVisibility(repayVisibility);
		holder.nextRepay.setVisibility(repayVisibility);
		// Texts are set only when the rows are shown; hidden views keep whatever a recycled row
		// left in them, and it stays unseen while GONE.
		if (hasRepay) {
			holder.repayType.setText(info.getRepayment_desc());
			holder.repaidCapital.setText(CommonUtils.formatMoney(info.getHas_done_capital()) + "元");
			holder.repaidProfit.setText(CommonUtils.formatMoney(info.getHas_done_profits()) + "元");
			holder.nextRepay.setText(dateOrDash(info.getNext_repayment_date()));
		}

		// The detail screen needs the profit id; rows without one open nothing.
		if (CommonUtils.isEmpty(info.getpId())) {
			// Clearing the listener matters because holders are recycled; without it, a row with
			// no pId would open the project of whichever row used this view before.
			holder.rowLayout.setOnClickListener(null);
		} else {
			holder.rowLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ProfitsDetailActivity.class);
					// pId must be a plain decimal integer string here, because it is parsed with
					// Integer.parseInt; profits_id is passed unchanged under invest_id.
					intent.putExtra("profitId", Integer.parseInt(info.getpId()));
					intent.putExtra("invest_id", info.getProfits_id());
					context.startActivity(intent);
				}
			});
		}

		// btn_type "2": the holding can be transferred.
		if ("2".equals(info.getBtn_type())) {
			holder.rolloutLayout.setVisibility(View.VISIBLE);
			holder.rollout.setText("转让");
			holder.rollout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TransferMoneyActivity.class);
					// Here invest_id is sent as a String through + "", while the detail intent
					// sends profits_id with its own type, so the two screens receive invest_id as
					// different extra types.
					intent.putExtra("invest_id", info.getProfits_id() + "");
					context.startActivity(intent);
				}
			});
		} else {
			// Any other btn_type hides the whole roll-out area and drops the listener a recycled
			// row may have set.
			holder.rolloutLayout.setVisibility(View.GONE);
			holder.rollout.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * Adds the two amounts exactly, so "0.1" and "0.2" give "0.3" with no floating-point drift;
	 * toPlainString keeps the result free of exponent notation before formatMoney.
	 */
	private static String sum(String a, String b) {
		return toNumber(a).add(toNumber(b)).toPlainString();
	}

	/**
	 * Strings that CommonUtils.isEmpty reports as empty count as zero; others are trimmed first,
	 * so " 300 " gives 300, while text such as "12a" throws NumberFormatException and also yields
	 * 0.
	 */
	private static BigDecimal toNumber(String s) {
		try {
			return CommonUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	/** An empty date or "0" shows the dash placeholder. */
	private static String dateOrDash(String date) {
		return (!CommonUtils.isEmpty(date) && !"0".equals(date)) ? date : "- - - -";
	}

	/**
	 * Views of the header row, cached in the tag of views inflated from activity_myproject_head.
	 */
	private static class HeadHolder {
		NumChangeTextView total;
		TextView label;
	}

	/**
	 * Views of the project card, looked up once per inflated row; because a recycled card reuses
	 * them, getView writes every one on each bind.
	 */
	private static class Holder {
		RelativeLayout rowLayout;
		TextView name;
		TextView status;
		TextView totalMoney;
		TextView profitLabel;
		TextView profit;
		TextView capitalLabel;
		TextView capital;
		TextView apr;
		TextView startDay;
		TextView endDay;
		TextView feeLabel;
		TextView fee;
		TextView repayTypeLabel;
		TextView repayType;
		TextView repaidCapitalLabel;
		TextView repaidCapital;
		TextView repaidProfitLabel;
		TextView repaidProfit;
		TextView nextRepayLabel;
		TextView nextRepay;
		RelativeLayout rolloutLayout;
		TextView rollout;
	}
}
