/*
 * Acts on the member page's sign-in entry: when memberInfo has is_sign 1 it shows a loading
 * dialog, arms MSG_TIMEOUT and posts SignRunnable; otherwise it opens GetCreditsListActivity.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.credits.GetCreditsListActivity;

class SignClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    SignClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        // With memberInfo still null nothing opens, but needsRefresh is set either way.
        if (this.activity.memberInfo != null) {
            if (this.activity.memberInfo.getIs_sign() == 1) {
                // 已经签到
                this.activity.dialog = com.solvino.koudaifenqi.util.DialogUtil
                        .showLoadingDialog((Context) this.activity);
                // MSG_TIMEOUT is queued for 20000 ms before the request is posted.
                this.activity.handler.sendEmptyMessageDelayed(this.activity.MSG_TIMEOUT, 20000L);
                // Posting runs the request after this click returns, once the dialog is up.
                this.activity.handler.post(new SignRunnable(this));
            } else {
                // 跳转签到
                Intent intent2sign = new Intent(this.activity, GetCreditsListActivity.class);
                this.activity.startActivity(intent2sign);
            }
        }
        this.activity.needsRefresh = true;
    }
}
