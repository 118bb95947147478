/*
 * Click handler for the bill screen's back control: any click closes AccountBillActivity by
 * calling finish().
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class AccountBillBackClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillBackClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
