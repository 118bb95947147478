/*
 * Finishes ConfirmIdentityActivity on a broadcast with action pay_password_setted. A broadcast
 * with any other action leaves the activity open.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PasswordSetReceiver extends BroadcastReceiver {

    final ConfirmIdentityActivity activity;

    PasswordSetReceiver(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("pay_password_setted")) {
            activity.finish();
        }
    }

}
