/*
 * Done-button handler for ChargeWaitingActivity with two paths. When fromTag is "fromInvest" it
 * returns result code 101 to the caller. Otherwise it opens ChargeListActivity and broadcasts the
 * "charge_waiting_refresh" action. Either way the waiting screen finishes afterwards.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class ChargeWaitingDoneClickListener implements android.view.View.OnClickListener {

    ChargeWaitingDoneClickListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if ("fromInvest".equals(activity.fromTag)) {
            activity.setResult(101, new Intent());
        } else {
            Intent intent = new Intent(activity, ChargeListActivity.class);
            activity.startActivity(intent);
            // Sent after the list screen is started, so any receiver registered for this action is
            // told to reload.
            Intent intent1 = new Intent("charge_waiting_refresh");
            activity.sendBroadcast(intent1);
        }
        // Runs on both paths, so the waiting screen is always finished after Done.
        activity.finish();
    }

    final ChargeWaitingActivity activity;
}
