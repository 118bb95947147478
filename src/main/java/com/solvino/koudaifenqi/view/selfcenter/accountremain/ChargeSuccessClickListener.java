/*
 * Click listener for a ChargeSuccessActivity whose onClick leaves both the clicked view and the
 * held activity unchanged.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ChargeSuccessClickListener implements android.view.View.OnClickListener {

    ChargeSuccessClickListener(ChargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No action on click.
    }

    final ChargeSuccessActivity activity;
}
