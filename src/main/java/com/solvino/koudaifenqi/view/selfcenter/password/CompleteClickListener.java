/*
 * Handles "完成" on the pay-password change screen by checking the three fields of
 * ModifyPasswordTradingActivity in order and toasting the first problem found. When all checks
 * pass, it hides the number keyboard, shows a loading dialog, arms a 20-second timeout and posts
 * old_pwd and new_pwd. ResponseListener takes the reply.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "完成" of ModifyPasswordTradingActivity: the old pay password, then a new one of 6 digits typed
 * twice alike.
 */
class CompleteClickListener implements View.OnClickListener {
    final ModifyPasswordTradingActivity activity;

    CompleteClickListener(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public void onClick(View view) {
        String oldPassword = activity.oldPwdEdit.getText().toString();
        String password = activity.newPwdEdit.getText().toString();
        if (CommonUtils.isEmpty(oldPassword)) {
            DialogUtil.showToast("请输入原交易密码");
        } else if (!password.matches("\\d{6}")) {
            DialogUtil.showToast("交易密码需由6位的数字组成");
        } else if (!password.equals(activity.confirmPwdEdit.getText().toString())) {
            DialogUtil.showToast("两次输入的密码不一致");
        } else {
            // The custom keyboard is hidden first so it does not stay over the loading dialog.
            activity.keyboardUtil.hideKeyboard();
            activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
            // ResponseListener removes MSG_TIMEOUT when the reply comes, so the timeout only fires
            // if no answer arrives within 20 s.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
            HttpParams params = new HttpParams();
            params.add("old_pwd", oldPassword);
            params.add("new_pwd", password);
            activity.sendPostRequest(activity.url, params, activity.responseListener);
        }
    }
}
