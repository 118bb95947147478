/*
 * Checks the three customize fields against the loaded detail info. When all pass, it posts a
 * SubmitInvestTask, hides the number keyboard, shows a progress dialog and arms a timeout message.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class CustomizeSubmitListener implements View.OnClickListener
{
	final PersonalCustomizeActivity activity;

	CustomizeSubmitListener(PersonalCustomizeActivity personalCustomizeActivity)
	{
		this.activity = personalCustomizeActivity;
	}

	public void onClick(View view)
	{
		// Checks run in order amount, period, rate. Amount and period must reach the offer's
		// minimums, while the rate may not exceed its apr, e.g. apr 8.0 accepts 8.0 but rejects
		// 8.5.
		if (Long.parseLong(activity.investAccountEt.getText().toString().trim()) < this.activity.detailInfo.getMin_invest_money())
		{
			DialogUtil.showToast("抱歉！您输入的金额不符合订制条件。");
		}
		else if (Long.parseLong(activity.investPeriodEt.getText().toString().trim()) < activity.detailInfo.getPeriod())
		{
			DialogUtil.showToast("抱歉！您输入的期限不符合订制条件。");
		}
		else if (Double.parseDouble(activity.investAprEt.getText().toString().trim()) > activity.detailInfo.getApr())
		{
			DialogUtil.showToast("抱歉！您输入的利率不符合订制条件。");
		}
		else
		{
			HttpParams params = new HttpParams();
			params.add("apr", activity.investAprEt.getText().toString().trim());
			params.add("money", activity.investAccountEt.getText().toString().trim());
			params.add("period", activity.investPeriodEt.getText().toString().trim());
			activity.handler.post(new SubmitInvestTask(this, params));
			activity.numberKeyboard.hideKeyboard();
			activity.dialog = DialogUtil.showLoadingDialog(this.activity, "正在提交...");
			// MSG_TIMEOUT fires after 20000 ms unless it is removed first; InvestSubmitListener
			// removes it when a response arrives.
			activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
		}
	}
}
