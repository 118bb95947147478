/*
 * Sends the same request as MoreSecondRequestClickListener, but from a button of the dialog held
 * in encourageDialog. It starts the loading dialog, the delayed handler message and the
 * marketListUrl GET, and only then cancels encourageDialog.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class MoreSecondRequestDismissListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreSecondRequestDismissListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog = DialogUtil.showLoadingDialog(fragment.activity);
        fragment.handler.sendEmptyMessageDelayed(fragment.requestCode, 20000);
        fragment.requestGet(fragment.marketListUrl, fragment.secondaryResponseListener, fragment.new NetworkErrorListener());
        fragment.encourageDialog.cancel();
    }
}
