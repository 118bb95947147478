/*
 * Handles the reply to resending the SMS code. The loading dialog and timeout are cleared, then
 * success shows a toast and starts the countdown, while other codes show the server message.
 */
package com.solvino.koudaifenqi.view.register;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class SendCodeResponseListener implements Response.Listener<JSONObject> {

    private final RegisterPasswordActivity activity;

    SendCodeResponseListener(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        handleSendCodeResponse(jsonObject);
    }

    public void handleSendCodeResponse(JSONObject data) {
        try {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
            // code=0，发送成功,开启倒计时
            if (data.getInt("code") == 0) {
                DialogUtil.showToast("验证码已发送");
                activity.startCountdown(true);
            } else {
                DialogUtil.showMessageDialog(activity, data.getString("message"));
            }
        } catch (Exception e) {
            // Any exception here, including a reply without code or message, ends in this generic
            // network-error toast.
            DialogUtil.showToast("网络出错,请稍候再试");
            e.printStackTrace();
        }
    }
}
