/*
 * Handles the reply to the registration code request. The loading dialog and pending timeout are
 * cleared first. The reply code then chooses between the password step, the already-registered
 * login screen and a server message.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

import org.json.JSONObject;

class RegisterPhoneCodeResponseListener implements Response.Listener<JSONObject> {

    private final RegisterPhoneActivity activity;

    RegisterPhoneCodeResponseListener(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        handleRegisterPhoneResponse(jsonObject);
    }

    public void handleRegisterPhoneResponse(JSONObject data) {
        try {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
            if (data.getInt("code") == 0) {

                DialogUtil.showToast("验证码已发送");

                Intent intent = new Intent(activity, RegisterPasswordActivity.class);

                intent.putExtra("phone", activity.phone);
                activity.startActivity(intent);

            } else if (data.getInt("code") == 1001) {
                // Code 1001 sends the user to LoginAlreadyActivity with the same phone, and passes
                // toMain as 1 to that screen.
                Intent intent = new Intent(activity, LoginAlreadyActivity.class);
                intent.putExtra("phone", activity.phone);
                intent.putExtra("toMain", "1");
                activity.startActivity(intent);
            } else {
                DialogUtil.showMessageDialog(activity,
                        data.getString("message"));

            }
        } catch (Exception e) {
            // Any exception, such as a reply with no code or message, is only printed, and the
            // user stays on this screen.
            e.printStackTrace();
        }
    }
}
