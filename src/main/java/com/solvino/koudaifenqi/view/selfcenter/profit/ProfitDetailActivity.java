/*
 * Shows the profit detail of one investment, fetched once in onCreate. The URL comes from config
 * entry 67 if the config has loaded and that entry is non-empty, otherwise from profitsDetailUrl,
 * and it is then given the id and invest_id query. ProfitPageCallback parses the reply into a
 * ProfitDetail, fills the text views and wires the project button and, only when btn_type is "2",
 * the transfer button. A code of -2 opens the login dialog, and any other non-zero code shows the
 * server's message.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProfitDetail;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * The older, plain profit detail of one investment: project, principal, rate, term and profit,
 * with buttons to the project and, when the server allows it (btn_type "2"), to the transfer.
 * Started with int extras "profitId" and "invest_id", like ProfitsDetailActivity.
 */
public class ProfitDetailActivity extends BaseActivity {

	/**
	 * investId is package-private while profitId is private; both default to 0 when the extra is
	 * absent.
	 */
	int investId;
	private int profitId;
	TextView projectName, principal, apr, period, profits;
	LinearLayout productLayout, transferLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_income_details);
		// A missing extra gives 0, which is still sent as id=0.
		profitId = getIntent().getIntExtra("profitId", 0);
		investId = getIntent().getIntExtra("invest_id", 0);

		titleView = (TitleView) findViewById(R.id.profittitle);
		titleView.setTitle(R.string.profitdetail);
		titleView.showLeftButton(new ProfitDetailBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		projectName = (TextView) findViewById(R.id.product_number);
		principal = (TextView) findViewById(R.id.principal_number);
		apr = (TextView) findViewById(R.id.yields_number);
		period = (TextView) findViewById(R.id.limit_number);
		profits = (TextView) findViewById(R.id.sy);
		productLayout = (LinearLayout) findViewById(R.id.ll_checkDetails);
		transferLayout = (LinearLayout) findViewById(R.id.ll_transfer);

		// The URL starts as null so the isEmpty check below catches both an unloaded config and an
		// empty entry.
		String url = null;
		if (KDLCApplication.instance.isConfigLoaded()) {
			url = KDLCApplication.instance.getUrl(67);
		}
		if (CommonUtils.isEmpty(url)) {
			url = ApiConstants.profitsDetailUrl;
		}
		// With profitId 12 and investId 0 the query is "?id=12"; with investId 34 it becomes
		// "?id=12&invest_id=34".
		url += "?id=" + profitId + (investId == 0 ? "" : "&invest_id=" + investId);
		sendGetRequest(url, new ProfitPageCallback(this));
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * Reply of the profit detail request: fills the page and arms its buttons with the detail read.
	 */
	static class ProfitPageCallback implements Response.Listener<JSONObject> {

		/**
		 * The callback keeps the activity to reach its text views, layouts and dialog field.
		 */
		final ProfitDetailActivity activity;

		ProfitPageCallback(ProfitDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(JSONObject response) {
			try {
				// getInt throws if code is missing or not a number, which sends control to the
				// catch below.
				int code = response.getInt("code");
				if (code == 0) {
					JSONObject data = response.getJSONObject("data");
					// optString gives an empty string for any absent key, so missing data fields
					// never throw here.
					ProfitDetail detail = new ProfitDetail(data.optString("project_name"), data.optString("project_id"),
							data.optString("duein_capital"), data.optString("apr"), data.optString("duein_money"),
							data.optString("period_label"), data.optString("created_at"),
							data.optString("interest_start_date"), data.optString("last_repay_date"),
							data.optString("interest_date"), data.optString("repay_date"), data.optString("expression"),
							data.optString("contract_url"), data.optString("btn_type"), data.optString("profits_label"),
							data.optString("voucher_info"), data.optString("next_repayment_date"),
							data.optString("repayment_detail_url"), data.optString("repayment_type"),
							data.optString("repayment_detail_url_desc"), data.optString("project_son_desc"));
					activity.projectName.setText(detail.getProject_name());
					activity.principal.setText(CommonUtils.formatMoney(detail.getDuein_capital()) + "元");
					activity.apr.setText(detail.getApr() + "%");
					activity.period.setText(detail.getPeriod_label());
					// The profit is what falls due less the principal, both in cents.
					long profit = CommonUtils.isEmpty(detail.getDuein_money()) || CommonUtils.isEmpty(detail.getDuein_capital()) ? 0
							: Long.parseLong(detail.getDuein_money()) - Long.parseLong(detail.getDuein_capital());
					// When either amount is empty, the profit shown is formatMoney of "0".
					activity.profits.setText(CommonUtils.formatMoney(String.valueOf(profit)) + "元");
					// The listener gets this callback and the parsed detail, which it needs to
					// open the project.
					activity.productLayout.setOnClickListener(new ProfitDetailProductClickListener(this, detail));
					// Any value other than "2", including an empty one, hides the transfer button.
					if ("2".equals(detail.getBtn_type())) {
						activity.transferLayout.setVisibility(View.VISIBLE);
						activity.transferLayout.setOnClickListener(new ProfitDetailTransferClickListener(this));
					} else {
						activity.transferLayout.setVisibility(View.GONE);
					}
				} else if (code == -2) {
					// The dialog is kept in activity.dialog, like the message dialog below.
					activity.dialog = DialogUtil.showLoginDialog(activity);
				} else {
					activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
				}
			} catch (Exception e) {
				DialogUtil.showToast("");
			}
		}
	}
}
