/*
 * Handles the reply to the identity-verification request. It closes the loading dialog and removes
 * the pending timeout message first. On code 0 it stores the verified status, real name and ID
 * card in KDLCApplication.instance and shows a RegistGiftPopup. That popup's retry button and
 * dismiss callback both receive this listener. Code -2 reopens a loading dialog, and other codes
 * show the server message in a dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.member.RegistGiftPopup;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 身份验证返回监听
 */
class ConfirmIdentityVerifyListener implements Response.Listener {

    final ConfirmIdentityActivity activity;

    ConfirmIdentityVerifyListener(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }


    public void handleResponse(JSONObject response) {
        activity.dialog.cancel();
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        try {
            if (response.getInt("code") == 0) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("real_verify_status", "1");
                map.put("realname", activity.realName);
                map.put("id_card", activity.idCard);
                // realName and idCard are the trimmed values IdentityInputWatcher last copied from
                // the two fields.
                KDLCApplication.instance.putAll(map);

                // 弹出身份验证的奖励窗
                activity.registPopup = new RegistGiftPopup(activity, 2, new VerifyRetryClickListener(this));
                // The number keyboard is hidden before the popup is shown at anchorView.
                activity.numberKeyboard.hideKeyboard();
                activity.registPopup.showAsDropDown(activity.anchorView);
                activity.registPopup.setOnDismissListener(new VerifyDismissListener(this));
            } else if (response.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoadingDialog(activity);
            } else {
                DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
            }
        } catch (Exception e) {
            // Any JSON error, such as a missing code or message field, ends here.
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }

}
