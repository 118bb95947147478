/*
 * Close button handler for the transfer detail screen; a click just finishes the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class TransDetailCloseListener implements View.OnClickListener {

    final TransDetailActivity activity;

    TransDetailCloseListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
