/*
 * Back-button handler for ChargeWaitingActivity that finishes the screen, first setting result
 * code 101 only when the screen was opened with fromTag "fromInvest".
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class ChargeWaitingBackClickListener implements android.view.View.OnClickListener {

    ChargeWaitingBackClickListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The literal comes first in equals, so a null fromTag skips the result instead of
        // throwing.
        if ("fromInvest".equals(activity.fromTag))
            activity.setResult(101, new Intent());
        activity.finish();
    }

    final ChargeWaitingActivity activity;
}
