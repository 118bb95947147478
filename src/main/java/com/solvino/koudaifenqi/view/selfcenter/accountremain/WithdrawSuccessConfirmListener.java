/*
 * Confirm handler on the withdraw success screen; the "with_draw_refresh" intent carries no
 * extras, and it is broadcast before the activity finishes.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class WithdrawSuccessConfirmListener implements View.OnClickListener {
    final WithDrawSuccessActivity activity;
    WithdrawSuccessConfirmListener(WithDrawSuccessActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent("with_draw_refresh");
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
