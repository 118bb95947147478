/*
 * Handles the reply to a resend-code request. Code 2001 resets countdown to 60 and sends message 0
 * to timerHandler, which starts SmsCodeHandler's one-second ticks that keep the button disabled.
 * Any other code, including a missing one that optInt reads as 0, re-enables the button and shows
 * a toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONObject;

class ResendCodeResponseListener implements Response.Listener {

    ResendCodeResponseListener(ResendCodeClickListener resendcodeclicklistener) {
        this.clickListener = resendcodeclicklistener;
    }

    @Override
    public void onResponse(Object obj) {
        handleResponse((JSONObject) obj);
    }

    public void handleResponse(JSONObject jsonobject) {
        if (jsonobject.optInt("code") == 2001) {
            LogUtil.log("\u91CD\u53D1\u9A8C\u8BC1\u7801\u6210\u529F");
            clickListener.owner.countdown = 60;
            clickListener.owner.timerHandler.sendEmptyMessage(0);
        } else {
            DialogUtil.showToast("\u83B7\u53D6\u9A8C\u8BC1\u7801\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5");
            clickListener.owner.getCodeButton.setEnabled(true);
            clickListener.owner.getCodeButton.setText("\u83B7\u53D6");
            clickListener.owner.countdown = 60;
        }
    }

    final ResendCodeClickListener clickListener;
}
