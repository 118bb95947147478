/*
 * Handles the reply to ConfirmIdentityActivity's identity-confirmation request and branches on its
 * code. Code 0 marks and dismisses the registration popup, then shows a reward popup built from
 * the rrb object. Code -2 reopens a loading dialog, and any other code toasts the server message.
 * The popup's button and dismiss listeners receive this listener so they can reach the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.member.RealNameGiftPopup;

import org.json.JSONObject;

/**
 * 确认身份信息返回监听
 */
class ConfirmIdentityResultListener implements Response.Listener {

    final ConfirmIdentityActivity activity;

    ConfirmIdentityResultListener(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }


    public void handleResponse(JSONObject response) {
        activity.dialog.cancel();
        // Removing MSG_TIMEOUT stops the delayed timeout message from firing after a reply has
        // already arrived.
        activity.handler.removeMessages(activity.MSG_TIMEOUT);
        try {
            if (response.getInt("code") == 0) {
                // Result 1 is what lets VerifyDismissListener skip opening the add-card screen
                // when this popup is dismissed.
                activity.registPopup.setResult(1);
                activity.registPopup.dismiss();
                JSONObject rrbObj = response.getJSONObject("rrb");
                String ps = rrbObj.optString("ps");
                String desc = rrbObj.getString("desc");
                String title = rrbObj.getString("title");
                String btn = rrbObj.getString("btn");

                // 实名认证的奖励窗
                activity.realNameGiftPopup = new RealNameGiftPopup(activity, new ResultConfirmClickListener(this), 2, title, desc, ps, btn);
                activity.realNameGiftPopup.showAsDropDown(activity.anchorView);
                activity.realNameGiftPopup.setOnDismissListener(new ResultDismissListener(this));
            } else if (response.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoadingDialog(activity);
            } else {
                DialogUtil.showToast(activity, response.getString("message"));
            }
        } catch (Exception e) {
            // A missing rrb object or a missing desc, title or btn field makes getString throw,
            // which lands here.
            DialogUtil.showToast("");
            e.printStackTrace();
        }
    }

}
