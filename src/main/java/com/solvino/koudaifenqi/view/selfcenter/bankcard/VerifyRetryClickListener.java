/*
 * Retries from the reward popup by posting special_mission 2 to postUrl. A loading dialog and a
 * 20-second timeout message accompany it, and the reply goes to responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 奖励窗点击重试按钮
 */
class VerifyRetryClickListener implements View.OnClickListener {

    final private ConfirmIdentityVerifyListener parent;

    VerifyRetryClickListener(ConfirmIdentityVerifyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // 弹出进度对话框
        parent.activity.dialog = DialogUtil.showLoadingDialog((Context) parent.activity);
        // The timeout here is 20 seconds, against the 35 used by the bind requests.
        parent.activity.handler.sendEmptyMessageDelayed(parent.activity.MSG_TIMEOUT, 20000L);
        HttpParams requestParams = new HttpParams();
        requestParams.add("special_mission", "2");
        parent.activity.sendPostRequest(parent.activity.postUrl, requestParams, parent.activity.responseListener);
    }

}
