/*
 * Binds a list of AccountFinishedInfo records to two row layouts: a header row with a key label
 * and an animated money value, and an investment row with amounts, rate, dates, an optional
 * transfer fee and a transfer action. getItemViewType reads each record's info type, so ListView
 * keeps header rows and investment rows in separate recycle pools, and getView reuses the matching
 * holder from the view tag. Button type "2" opens the transfer screen. Type "3" shows a confirm
 * dialog, then posts a cancel request to the address that parseUrl stored in url. The response and
 * error listeners share alterDialog and cessionName with that click path, so both must be set
 * before the request goes out.
 */
package com.solvino.koudaifenqi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferCancelActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferMoneyActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.ProfitsDetailActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AccountFinishedInfo 列表的适配器，含头部和转让条目两种布局
 */
public class AccountTransferAdapter extends ArrayAdapter {
	/**
	 * Created once in the constructor and reused for every inflate.
	 */
	private LayoutInflater layoutInflater = null;
	/**
	 * The same list handed to ArrayAdapter, kept by reference; count, item and id lookups all read
	 * it directly.
	 */
	private List<AccountFinishedInfo> item;
	Context context;
	private double rollout_list_height = 0.1;
	/**
	 * Must match the number of distinct values getItemViewType can return, because ListView keeps
	 * one recycle pool per type.
	 */
	final int VIEW_TYPE = 2;
	/**
	 * Info type of header rows, and also the type used when a record is null.
	 */
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	/** 通用对话框 **/
	AlertDialog alterDialog;

	/**
	 * Cancel-request address, filled by parseUrl while a cancellable row is bound and read when
	 * the confirm button fires.
	 */
	String url;
	/**
	 * Project name captured when the user confirms a cancel; responseListener forwards it to the
	 * cancel-success screen.
	 */
	String cessionName;

	/**
	 * The list must hold AccountFinishedInfo elements; changes to it show after
	 * notifyDataSetChanged because no copy is taken here.
	 */
	public AccountTransferAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.item = objects;
	}

	/**
	 * Returns the record's own info type, e.g. info type 1 selects the investment layout; a value
	 * outside 0..1 would not fit the two pools declared by getViewTypeCount.
	 */
	@Override
	public int getItemViewType(int position) {
		// 给Type提供值，类型为int
		AccountFinishedInfo f = item.get(position);
		// 条目有两种样式，跟据数据的不同，返回不同的Type：0与1
		int p = f != null ? f.getInfoType() : TYPE_1;
		return p;
	}

	@Override
	public int getViewTypeCount() {
		// 样式总数为2，即：0，或1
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
		// The record's own id serves as the row id.
		return item.get(position).getId();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Final so the click listeners below read the record this row was bound to, not a later
		// one.
		final AccountFinishedInfo info = item.get(position);
		AccountHeadHolder ah;
		// 根据数据的不同，设定不同的控件
		if (getItemViewType(position) == TYPE_1) {
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_myproject_head, null);
				ah = new AccountHeadHolder();
				ah.transferAccumulatedCount = (NumChangeTextView) convertView
						.findViewById(R.id.remaindermoney);
				ah.remainder = (TextView) convertView
						.findViewById(R.id.remainder);
				convertView.setTag(ah);
			} else {
				ah = (AccountHeadHolder) convertView.getTag();
			}

			ah.remainder.setText(info.getKey());
			ah.transferAccumulatedCount.setNumText(CommonUtils.formatMoney(info
					.getValue()));
		} else {
			AccountFinishedHolder holder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.activity_acccount_transferinfo, null);
				RelativeLayout rl = (RelativeLayout) convertView
						.findViewById(R.id.accountlistview);// 整体的布局
				holder = new AccountFinishedHolder();
				holder.accountFinishedName = (TextView) convertView
						.findViewById(R.id.accountfinished);// 项目的名称
				holder.accountFinishedMoney = (TextView) convertView
						.findViewById(R.id.finishmoney);// 总金额
				holder.accountApr = (TextView) convertView
						.findViewById(R.id.annual_data);// 年利率
				holder.startDay = (TextView) convertView
						.findViewById(R.id.breathDay_data);// 开始时间
				holder.endDay = (TextView) convertView
						.findViewById(R.id.recentReimbursement_data);// 结束时间
				holder.outstandingReturns = (TextView) convertView
						.findViewById(R.id.outstandingReturns);// 预期收益、未结算收益
				holder.collectedMoney = (TextView) convertView
						.findViewById(R.id.collectedMoney);// 投资本金、待收本金
				holder.accountOutstand = (TextView) convertView
						.findViewById(R.id.outstandingReturns_data);// 收益的数据
				holder.accountCollectedMoney = (TextView) convertView
						.findViewById(R.id.collectedMoney_data);// 本金的数据
				holder.rollout = (TextView) convertView
						.findViewById(R.id.rollout);// 转让按钮
				holder.status = (TextView) convertView
						.findViewById(R.id.status);

				holder.rlListview = (RelativeLayout) convertView//整体布局，点击查看详情
						.findViewById(R.id.rl);		
				holder.rlRollout = (RelativeLayout) convertView//转让按钮的动态隐藏
						.findViewById(R.id.rl_roll_out);
				holder.transfer_cost_fee_label = (TextView) convertView
						.findViewById(R.id.transfer_cost_fee_label);
				holder.transfer_cost_fee = (TextView) convertView
						.findViewById(R.id.transfer_cost_fee);
				convertView.setTag(holder);
			} else {
				holder = (AccountFinishedHolder) convertView.getTag(); 
			}

			// Status "1" labels the amounts as expected profit and invested principal; any other
			// status labels them as unsettled profit and principal still due. Both branches set
			// the text, so a recycled row never keeps the old labels.
			if (info.getStatus().equals("1")) {
				holder.outstandingReturns.setText("预期收益");
				holder.collectedMoney.setText("投资本金");
			} else {
				holder.outstandingReturns.setText("未结算收益");
				holder.collectedMoney.setText("待收本金");
			}

			holder.accountFinishedName.setText(info.getProject_name());

			holder.status.setText(info.getStatus_label());

			// The headline amount is principal plus pending profit, summed as longs before
			// formatting; e.g. "10000" and "350" give 10350, formatted, plus "元". A non-integer
			// string in either field makes Long.parseLong throw.
			holder.accountFinishedMoney.setText(CommonUtils.formatMoney(""
					+ (Long.parseLong(info.getTotal_money()) + Long
							.parseLong(info.getDuein_profits())))
					+ "元");

			holder.accountCollectedMoney.setText(CommonUtils.formatMoney(info
					.getTotal_money()) + "元");
			holder.accountOutstand.setText(CommonUtils.formatMoney(info
					.getDuein_profits())
					+ "元");
			// An empty rate is shown as "0%".
			holder.accountApr
					.setText((CommonUtils.isEmpty(info.getProject_apr()) ? "0"
							: info.getProject_apr())
							+ "%");
			// An empty start date or one equal to "0" shows the dash placeholder; the end date
			// below follows the same rule.
			holder.startDay
					.setText((!CommonUtils.isEmpty(info.getInterest_start_date()) && !info
							.getInterest_start_date().equals("0")) ? info
							.getInterest_start_date() : "- - - -");
			holder.endDay
					.setText((!CommonUtils.isEmpty(info.getLast_repay_date()) && !info
							.getLast_repay_date().equals("0")) ? info
							.getLast_repay_date() : "- - - -");
			// 转让手续费

			if (info != null
					&& !CommonUtils.isEmpty(info.getCommission_charge())) {
				// The fee value and its label are always shown or hidden together.
				holder.transfer_cost_fee.setText(CommonUtils.formatMoney(info
						.getCommission_charge())
						+ "元");
				holder.transfer_cost_fee.setVisibility(View.VISIBLE);
				holder.transfer_cost_fee_label
						.setVisibility(View.VISIBLE);
			} else {
				holder.transfer_cost_fee.setVisibility(View.GONE);
				holder.transfer_cost_fee_label
						.setVisibility(View.GONE);
			}

			// A profits id of 0 marks a record that has no detail page.
			if (info.getProfits_id() == 0) {
				Log.v("ID", info.getProfits_id() + "");
				// A recycled row must not keep the detail target of the project it showed before.
				holder.rlListview.setOnClickListener(null);
			} else {

				// The detail screen receives pId, parsed as an int when clicked, and the profits
				// id as invest_id.
				holder.rlListview.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// 查看详情，传递收益id与投资id
						Intent intent = new Intent(context,
								ProfitsDetailActivity.class);
						intent.putExtra("profitId",
								Integer.parseInt(info.getpId()));
						intent.putExtra("invest_id", info.getProfits_id());
						context.startActivity(intent);
					}
				});

			}
			// The button type picks the action: "2" transfer, "3" cancel transfer, and any other
			// value hides the button area.
			if (info.getBtn_type().equals("2")) {// 可转让
				holder.rlRollout.setVisibility(View.VISIBLE);
				holder.rollout.setText("转让");

				holder.rollout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// 跳转到转让界面
						Intent intent = new Intent(context,
								TransferMoneyActivity.class);
						// invest_id is sent as a string here, while the detail screen receives it
						// as a number.
						intent.putExtra("invest_id",
								info.getProfits_id() + "");
						context.startActivity(intent);
					}
				});

			} else if (info.getBtn_type().equals("3")) {// 可取消转让
				holder.rlRollout.setVisibility(View.VISIBLE);//取消转让时按钮可见
				holder.rollout.setText("取消转让");

				// Refreshes url before this row's cancel handler can read it.
				parseUrl();

				// 点击事件
				holder.rollout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {

						// The confirm dialog is kept in alterDialog so its own button can close
						// it.
						alterDialog = DialogUtil.showConfirmDialog(context, false,
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										// 取消dialog
										alterDialog.cancel();

										// dialog消失后返回成功才跳转到转让撤销界面,返回的信息还要包含名称
										cessionName = info.getProject_name();

										new BaseActivity();
										// alterDialog is replaced by the loading dialog, which is
										// the one that responseListener and errListener cancel.
										alterDialog = DialogUtil
												.showLoadingDialog(context, "正在取消...");

										// The cancel request carries only invest_id.
										HttpParams params = new HttpParams();
										params.add("invest_id", info
												.getProfits_id() + "");

										((BaseActivity) context)
												.sendPostRequest(url, params, responseListener,
														errListener);

									}

								}, "您确定取消转让" + info.getProject_name() + "吗？");

					}
				});

			} else {
				holder.rlRollout.setVisibility(View.GONE);// 不可转让和取消转让时按钮隐藏
				
			}

		}
		return convertView;
	}

	/**
	 * Holder for investment rows, stored in the view tag so findViewById runs only when the row is
	 * first inflated.
	 */
	private static class AccountFinishedHolder {
		private TextView accountFinishedName;// 项目名称
		private TextView accountFinishedMoney;// 金额
		private TextView accountOutstand;// 预期收益或未结算收益
		private TextView accountCollectedMoney;// 投资本金或待收本金
		private TextView accountApr;// 年利率
		private TextView outstandingReturns;// 预期收益或未结算收益(标签)
		private TextView collectedMoney;// 投资本金或待收本金(标签)
		private TextView startDay;// 起息
		private TextView endDay;// 到期
		private TextView rollout;// 转让按钮
		private TextView status;// 状态
		private RelativeLayout rlListview;//整体布局，点击查看详情
		private RelativeLayout rlRollout;//转让按钮的隐藏
		
		private TextView transfer_cost_fee_label;// 转让手续费标签
		private TextView transfer_cost_fee;// 转让手续费

	}

	/**
	 * Holder for header rows.
	 */
	private static class AccountHeadHolder {
		private NumChangeTextView transferAccumulatedCount;// 头部数值
		private TextView remainder;
	}

	/**
	 * Handles a successful HTTP reply. It closes the loading dialog; code 0 opens the
	 * cancel-success screen with cessionName, and any other code shows the server's message in a
	 * dialog. A reply lacking code or message falls into the JSONException branch.
	 */
	Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
		@Override
		public void onResponse(JSONObject response) {// 200成功

			// 取消dialog
			alterDialog.cancel();

			JSONObject jo;
			try {
				jo = response;
				// The code is compared as a string, e.g. integer 0 becomes "0".
				String statusCode = jo.getInt("code") + "";

				if (statusCode.equals("0")) {// 撤销成功

					Intent intent = new Intent();
					intent.putExtra("transferName", cessionName);
					intent.setClass(context, TransferCancelActivity.class);
					context.startActivity(intent);

				} else {
					// The context must be a BaseActivity here, as the request call also requires.
					DialogUtil.showMessageDialog((BaseActivity) context,
							jo.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtil.showToast("");
			}

		}
	};


	// 错误回调
	Response.ErrorListener errListener = new Response.ErrorListener() {
		// Closes the loading dialog; a NoConnectionError gets the check-your-network toast, and
		// every other Volley error gets the generic one.
		@Override
		public void onErrorResponse(VolleyError error) {
			// 取消dialog
			alterDialog.cancel();
			if (NoConnectionError.class.isInstance(error)) {
				DialogUtil.showToast("网络未连接，请检查网络设置后再试");
			} else {
				DialogUtil.showToast("网络出错，请稍后再试");
			}
		}
	};

	// 取得取消转让的接口地址
	private void parseUrl() {

		// webService地址初始化
		if (KDLCApplication.instance.isConfigLoaded()) {
			// The config is consulted only once loaded; otherwise url keeps whatever it held
			// before, which may be null.
			url = KDLCApplication.instance.getUrl(60);
		}
		// A null or empty address falls back to the built-in default.
		url = CommonUtils.isEmpty(url) ? "http://api.lending-service.example/credit/cancel-assignment"
				: url;
	}
}
