/*
 * On click, opens a loading dialog and stores it in the activity, where the send-code reply
 * handler cancels it, then requests a code for the activity's phone and token.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 发送验证码按钮监听
 */
class InvestCodeSendListener implements View.OnClickListener {

    final InvestCodeActivity activity;

    InvestCodeSendListener(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示等待信息框
        activity.progressDialog = DialogUtil.showLoadingDialog(activity,
                "正在发送...");
        // 发送验证码
        activity.sendCode(activity.phone, activity.token);
    }
}
