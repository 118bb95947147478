/*
 * Click handler that calls finish on UserBankCardInfoActivity; it holds only that activity
 * reference.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    CloseClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
