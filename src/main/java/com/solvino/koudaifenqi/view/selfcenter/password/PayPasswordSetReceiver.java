package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "pay_password_setted": the pay password was set anew (a reset through "忘记"), so changing it
 * from the old one is over and the screen closes.
 */
class PayPasswordSetReceiver extends BroadcastReceiver {
    final ModifyPasswordTradingActivity activity;

    PayPasswordSetReceiver(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("pay_password_setted".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
