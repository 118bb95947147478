/*
 * Confirm handler for a web view popup: it dismisses the activity's dialog and then opens
 * ConfirmIdentityActivity.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

class PopupConfirmClickListener implements View.OnClickListener {

    final WebViewActivity.LinkWebViewClient popup;

    PopupConfirmClickListener(WebViewActivity.LinkWebViewClient linkWebViewClient) {
        this.popup = linkWebViewClient;
    }

    @Override
    public void onClick(View v) {
        // activity.dialog must be set when this is clicked, since it is dereferenced without a
        // check.
        this.popup.activity.dialog.dismiss();
        CommonUtils.startActivity(this.popup.activity, ConfirmIdentityActivity.class);
    }
}
