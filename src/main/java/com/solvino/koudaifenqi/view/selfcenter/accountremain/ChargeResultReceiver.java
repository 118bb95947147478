package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the recharge form once the waiting screen reports the charge ("charge_success_refresh",
 * "charge_waiting_refresh"), so going back lands on the refreshed balance.
 */
class ChargeResultReceiver extends BroadcastReceiver {
    final AccountChargingActivity activity;

    ChargeResultReceiver(AccountChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
