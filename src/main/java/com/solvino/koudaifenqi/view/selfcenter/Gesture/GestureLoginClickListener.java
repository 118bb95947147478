/*
 * Handles the dialog button that gives up on gesture verification. It logs the user out, tells the
 * main screen to show home and opens the login screen. It then finishes the verify activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class GestureLoginClickListener implements android.view.View.OnClickListener {
    final GestureVerifyActivity activity;

    GestureLoginClickListener(GestureVerifyActivity gestureverifyactivity) {
        this.activity = gestureverifyactivity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
        KDLCApplication.instance.logout();
        activity.sendBroadcast(new Intent("main_show_home"));
        Intent intent1 = new Intent(activity, LoginAlreadyActivity.class);
        // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing login
        // screen are removed.
        intent1.setFlags(0x4000000);
        intent1.putExtra("gestureToMain", "1");
        intent1.putExtra("toMain", "1");
        activity.startActivity(intent1);
        activity.finish();
    }
}
