/*
 * Starts the share-info request: it shows a loading dialog in fragment.dialog, posts requestCode
 * to the fragment's handler 20000 ms ahead, and sends a GET to shareInfoUrl, with
 * tertiaryResponseListener and a new NetworkErrorListener as callbacks. The reply handler removes
 * that delayed message with removeMessages(requestCode).
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class MoreFirstRequestClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreFirstRequestClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog = DialogUtil.showLoadingDialog(fragment.activity);
        fragment.handler.sendEmptyMessageDelayed(fragment.requestCode, 20000);
        fragment.requestGet(fragment.shareInfoUrl, fragment.tertiaryResponseListener, fragment.new NetworkErrorListener());
    }
}
