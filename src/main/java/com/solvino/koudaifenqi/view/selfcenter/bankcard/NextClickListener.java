package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 实名认证"下一步"：姓名和身份证号（IdentityInputWatcher 保存的）提交到 verifyUrl，结果由
 * identityListener（ConfirmIdentityVerifyListener）处理。
 */
class NextClickListener implements View.OnClickListener {

    final ConfirmIdentityActivity activity;

    NextClickListener(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isEmpty(activity.realName)) {
            DialogUtil.showToast("请输入真实姓名");
        } else if (CommonUtils.isEmpty(activity.idCard)) {
            DialogUtil.showToast("请输入身份证号");
        } else {
            activity.numberKeyboard.hideKeyboard();
            CommonUtils.hideSoftInput(activity);
            activity.dialog = DialogUtil.showLoadingDialog(activity, "正在认证...");
            // The reply listener removes this timeout before it handles the answer.
            activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
            HttpParams params = new HttpParams();
            params.add("realname", activity.realName);
            params.add("id_card", activity.idCard);
            activity.sendPostRequest(activity.verifyUrl, params, activity.identityListener);
        }
    }
}
