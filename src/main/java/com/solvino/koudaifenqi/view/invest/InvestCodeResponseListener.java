/*
 * Handles the reply to a send-code request. It cancels the progress dialog opened by the send
 * button. On code 0 it starts the resend countdown and confirms by toast; otherwise it shows the
 * server's message in a dialog.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * 发送验证码结果响应
 */
class InvestCodeResponseListener implements Response.Listener<JSONObject> {

    final InvestCodeActivity activity;

    InvestCodeResponseListener(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleSendCodeResponse(response);
    }

    public void handleSendCodeResponse(JSONObject response) {
        try {
            // 关闭等待提示框
            activity.progressDialog.cancel();
            int code = response.getInt("code");
            if (code == 0) {
                activity.setCountdownActive(true);
                DialogUtil.showToast("验证码发送成功");
            } else {
                DialogUtil.showMessageDialog(activity, response.getString("message"));
            }
        } catch (Exception e) {
            // A reply without "code", or a failing reply without "message", ends here with a
            // toast.
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }
}
