/*
 * Click handler for the fragment's dialog: it cancels fragment.dialog first so the dialog is not
 * left open over the new screen, then starts ConfirmIdentityActivity from the fragment's activity.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

class ConfirmIdentityClickListener implements View.OnClickListener {
    final SelfCenterFragment2 fragment;

    ConfirmIdentityClickListener(SelfCenterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 跳转到实名认证页面
        fragment.dialog.cancel();
        Intent intent = new Intent(fragment.activity, ConfirmIdentityActivity.class);
        fragment.activity.startActivity(intent);
    }
}
