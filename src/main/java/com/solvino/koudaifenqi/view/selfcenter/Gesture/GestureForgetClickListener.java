/*
 * Serves both links of the verify screen. The message passed in tells the dialog which link was
 * tapped, and separate listener objects handle its register and login buttons.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "忘记手势密码" / "其他账号": asks whether to log in again or register; either logs out first.
 */
class GestureForgetClickListener implements View.OnClickListener {
    final GestureVerifyActivity activity;
    private final String message;

    GestureForgetClickListener(GestureVerifyActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The new dialog is stored on the activity and replaces any dialog reference kept there
        // before.
        activity.dialog = DialogUtil.showConfirmDialog(activity, true, new GestureRegisterClickListener(activity),
                new GestureLoginClickListener(activity), message, "注册新账号", "重新登录", false);
    }
}
