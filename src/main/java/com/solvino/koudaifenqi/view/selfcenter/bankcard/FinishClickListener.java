/*
 * Click handler that calls finish on MainCardActivity; it holds only that activity reference and
 * no other state.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MainCardActivity activity;

    FinishClickListener(MainCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
