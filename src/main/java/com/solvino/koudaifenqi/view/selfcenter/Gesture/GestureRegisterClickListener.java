/*
 * Handles the dialog button that leads to registration. It logs the user out, stores the
 * application value "gesture" as "0" and opens the phone registration screen with
 * FLAG_ACTIVITY_CLEAR_TOP. It then finishes the verify activity. Unlike the login button, it sends
 * no broadcast and adds no "toMain" extra.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;

import java.util.HashMap;

class GestureRegisterClickListener implements android.view.View.OnClickListener {
    final GestureVerifyActivity activity;

    GestureRegisterClickListener(GestureVerifyActivity gestureverifyactivity) {
        this.activity = gestureverifyactivity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
        Intent intent = new Intent(activity, RegisterPhoneActivity.class);
        KDLCApplication.instance.logout();
        // The gesture flag is written through the application's putAll after logout, before the
        // registration screen starts.
        HashMap<String,String> gesmap = new HashMap<String,String>();
        gesmap.put("gesture", "0");
        KDLCApplication.instance.putAll(gesmap);
        intent.putExtra("gestureToMain", "1");
        intent.setFlags(0x4000000);
        activity.startActivity(intent);
        activity.finish();
    }
}
