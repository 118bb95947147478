/*
 * Starts the market-list request: a loading dialog goes into fragment.dialog, requestCode is
 * posted to the handler 20000 ms later, and a GET to marketListUrl reports to
 * secondaryResponseListener or a new NetworkErrorListener.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class MoreSecondRequestClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreSecondRequestClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog = DialogUtil.showLoadingDialog(fragment.activity);
        fragment.handler.sendEmptyMessageDelayed(fragment.requestCode, 20000);
        fragment.requestGet(fragment.marketListUrl, fragment.secondaryResponseListener, fragment.new NetworkErrorListener());
    }
}
