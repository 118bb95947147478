/*
 * Checks the old, new and confirm fields of ModifyPasswordActivity in order and toasts the first
 * problem found. Only when all three checks pass does it show the loading dialog, arm the timeout
 * and post the passwords. ModifyPasswordResponseListener handles the answer.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * "完成" of ModifyPasswordActivity: checks the entries, then sends the old and the new login
 * password.
 */
class ModifyPasswordCompleteClickListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordCompleteClickListener(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        String oldPassword = activity.oldPwdEdit.getText().toString();
        String password = activity.newPwdEdit.getText().toString();
        if (CommonUtils.isEmpty(oldPassword)) {
            DialogUtil.showToast("请输入原登录密码");
        } else if (password.length() < 6 || password.length() > 16) {
            DialogUtil.showToast("登录密码需由6~16字符组成");
        } else if (!password.equals(activity.confirmPwdEdit.getText().toString())) {
            DialogUtil.showToast("两次输入的密码不一致");
        } else {
            activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
            // The timeout message is removed by ModifyPasswordResponseListener once a reply
            // arrives.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
            HttpParams params = new HttpParams();
            params.add("old_pwd", oldPassword);
            params.add("new_pwd", password);
            activity.sendPostRequest(activity.url, params, activity.responseListener);
        }
    }
}
