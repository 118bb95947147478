package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the balance screen when a withdrawal or a recharge has finished ("with_draw_refresh",
 * "charge_success_refresh").
 */
class RefreshReceiver extends BroadcastReceiver {
    final AccountRemainActivity activity;

    RefreshReceiver(AccountRemainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadData();
    }
}
