package com.solvino.koudaifenqi.view;

import android.view.View;

class WebShareClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebShareClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Users who are not logged in get the login dialog and do not share.
        // share_platform_type 2 passes 2; any other or missing value passes 8.
        if (!this.activity.getUrlConfig().isLoggedIn()) {
            this.activity.showLoginDialog(true);
            return;
        }
        if (2 == this.activity.getIntent().getIntExtra("share_platform_type", -1)) {
            this.activity.showSharePopup(this.activity.shareInfo, 2, this.activity, null);
        } else {
            this.activity.showSharePopup(this.activity.shareInfo, 8, this.activity, null);
        }
    }

}
