/*
 * Sends the user to LoginAlreadyActivity from the login dialog, first closing the share popup if
 * it is showing.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class WebLoginClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebLoginClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 分享框仍在显示时一并关闭
        if (this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
            this.activity.sharePopup.dismiss();
        }
        Intent intent = new Intent();
        intent.setClass(this.activity, LoginAlreadyActivity.class);
        this.activity.startActivity(intent);
        // The dialog is dismissed only after startActivity, and loginDialog must be non-null here.
        this.activity.loginDialog.dismiss();
    }
}
