/*
 * Finishes the PersonalCustomizeDetailActivity it holds once a broadcast with action
 * "invest_disable" arrives. Broadcasts with any other action leave the screen open.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonalCustomizeFinishReceiver extends BroadcastReceiver {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeFinishReceiver(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("invest_disable")) this.activity.finish();
    }
}
