/*
 * Validates the typed recharge amount and submits it. A non-positive amount shows a toast. An
 * amount of at least chargeAmount is sent in cents with the card id, plus a pending captcha if
 * any, after a loading dialog and a 35-second timeout message are set up. A smaller amount opens a
 * confirm dialog whose cancel resets the field to chargeAmount.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.tencent.stat.StatService;

import java.util.Properties;

class RechargeClickListener2 implements View.OnClickListener {
    final AccountChargingActivity activity;
        RechargeClickListener2(AccountChargingActivity a) {
            this.activity = a;
        }

        @Override
        public void onClick(View v) {
            Properties properties = new Properties();
            properties.setProperty("usable_money_recharge_nextstep", "click");
            StatService.trackCustomKVEvent(activity, "usable_money_recharge_nextstep", properties);
            String payAccount = activity.accountInput.getText().toString()
                    .trim();
            if (CommonUtils.roundMoney(Double.parseDouble(payAccount)) <= 0) {
                DialogUtil.showToast("充值金额不能小于0元");
                return;
            }
            if (CommonUtils.roundMoney(Double.parseDouble(payAccount)) >= activity.chargeAmount) {
                HttpParams httpParams = new HttpParams();
                // Sent in whole cents, rounded: 10.5 becomes 1050 and 10.01 stays 1001.
                httpParams.add("amount", ""
                        + Math.round(Double.parseDouble(payAccount) * 100));
                httpParams.add("bind_id", activity.cardId);
                // lastError is used once as the captcha: it is added and then cleared, so a later
                // attempt does not resend it.
                if (!CommonUtils.isEmpty(activity.lastError)) {
                    LogUtil.log("联动充值加入验证码参数");
                    httpParams.add("captcha", activity.lastError);
                    activity.lastError = null;
                }
                activity.keyboardUtil.hideKeyboard();
				activity.dialog = DialogUtil
						.showLoadingDialog(activity, "正在充值...");
				// The timeout message is queued before the request is sent, so the 35 seconds
				// count from just before submission.
				activity.handler
						.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
                activity.sendPostRequest(activity.chargeUrl, httpParams,
                        activity.orderListener);
            } else {
                // Example: chargeAmount 100 with 50 typed lands here, asking whether to recharge
                // 100 instead.
                activity.dialog = DialogUtil.showConfirmDialog(activity, true,
                        new CancelRechargeClickListener(this),
                        "您本次投资需充值" + activity.chargeAmount + "元，当前输入金额不足所需金额，是否充值" + activity.chargeAmount + "元？");
            }

        }
    }
