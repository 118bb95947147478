/*
 * Broadcast receiver that lets other screens steer MainActivity. "main_show_home" selects tab 0,
 * "main_show_list" selects tab 1, and "HOME_PAGE_SHOW_COVERY" calls showCover(0). Any other action
 * is ignored.
 */
package com.solvino.koudaifenqi.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainActionReceiver extends BroadcastReceiver {

    final MainActivity activity;

    MainActionReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals("main_show_home")) {
            activity.showTab(0);
        } else if (action.equals("main_show_list")) {
            activity.showTab(1);
        } else if(action.equals("HOME_PAGE_SHOW_COVERY"))
        {
        	activity.showCover(0);
        }
        
    }

}
