/*
 * Done handler for the withdraw success screen: it sends the plain "with_draw_refresh" broadcast
 * and finishes the activity, as the close and confirm handlers do.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class WithdrawSuccessDoneListener implements View.OnClickListener {
    final WithDrawSuccessActivity activity;
    WithdrawSuccessDoneListener(WithDrawSuccessActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        Intent intent = new Intent("with_draw_refresh");
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
