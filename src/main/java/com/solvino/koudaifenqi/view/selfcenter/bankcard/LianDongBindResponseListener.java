/*
 * Handles every reply to LianDongActivity's bind-card POST, both the phone step and the code step.
 * It closes the loading dialog, removing the timeout message when that dialog was showing, then
 * branches on the code. Code 0 records a successful bind and finishes the screen. Code 2000 hands
 * payParams to MobileSecurePayer with uiHandler, and code 2001 switches the screen to code entry.
 * Code 2004 opens charge waiting, -2 reopens a loading dialog, and any other code ends the
 * countdown and shows the message.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑卡请求返回监听
 */
class LianDongBindResponseListener implements Response.Listener {

    final LianDongActivity activity;

    LianDongBindResponseListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }


    public void handleResponse(JSONObject response) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
        }
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.cancel();
        }
        try {
            if (response.getInt("code") == 0) {
                DialogUtil.showToast("银行卡绑定成功");
                String bankCount = KDLCApplication.instance.getString("bank_card_count");
                if (CommonUtils.isEmpty(bankCount)) {
                    bankCount = "0";
                }
                // The count is kept as a string and an empty value counts as zero. For example, a
                // stored 2 is written back as 3.
                KDLCApplication.instance.putString("bank_card_count", (Integer.parseInt(bankCount) + 1) + "");
                // 设置已绑定的状态为1
                KDLCApplication.instance.putString("card_bind_status", "1");
                // 设置个人中心刷新
                KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
                activity.finish();
            } else if (response.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoadingDialog(activity);
            } else if (response.getInt("code") == 2000) {
                activity.responseJson = response.getString("payParams");
                new MobileSecurePayer().pay(activity.responseJson, activity.uiHandler, 1, activity, false);
            } else if (response.getInt("code") == 2001) {
                // After 2001, submitButton triggers resendListener, and smsObserver is registered
                // so a received code can reach the code field via message 10.
                activity.updateSendCodeButton(true);
                activity.submitButton.setOnClickListener(activity.resendListener);
                activity.submitButton.setBackgroundResource(R.drawable.global_redclick_selector);
                activity.numberKeyboard.hideKeyboard();
                DialogUtil.showToast("验证码发送成功");
                activity.registerSmsObserver();
            } else if (response.getInt("code") == 2004) {
                // optString is used here, so a missing payParams does not throw, unlike the
                // getString in the 2000 branch.
                activity.responseJson = response.optString("payParams");
                activity.openChargeWaiting();
            } else {
                // Countdown -1 makes the next countdown tick reset the send-code button text and
                // re-enable it.
                activity.countdown = -1;
                DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
            }
        } catch (JSONException e) {
            // JSON errors only print a stack trace; the dialog has already been closed above.
            e.printStackTrace();
        }
    }

}
