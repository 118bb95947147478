/*
 * Handles the server's reply to a code check. On success it opens NewPasswordActvity with the
 * phone, the code and the find_pwd mode, then finishes this screen; on failure it shows the
 * server's message.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Reply to the code check of BackPasswordActivity: a right code leads on to NewPasswordActvity
 * with the phone, the code and which password is reset.
 */
class VerifyCodeResponseListener implements Response.Listener<JSONObject> {
    final BackPasswordActivity activity;

    VerifyCodeResponseListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.dialog != null) {
            activity.dialog.cancel();
        }
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        if (response.optInt("code", -1) == 0) {
            Intent intent = new Intent(activity, NewPasswordActvity.class);
            intent.putExtra("phone", activity.phoneNumber);
            // The field is read again with the same trim the click listener used, so the code
            // passed on is the one the server just accepted.
            intent.putExtra("code", activity.codeEditText.getText().toString().trim());
            intent.putExtra("find_pwd", activity.findPwd);
            activity.startActivity(intent);
            // This finishes the code screen so that going back from NewPasswordActvity does not
            // return to it.
            activity.finish();
        } else {
            DialogUtil.showMessageDialog(activity, response.optString("message"));
        }
    }
}
