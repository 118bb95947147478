/*
 * Sends the user from the saved-account list to phone registration, first clearing stored gesture
 * information and then finishing the list screen.
 */
package com.solvino.koudaifenqi.view.login;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.RegisterPhoneActivity;

class LoginMoreuserRegisterClickListener implements
        View.OnClickListener {
    final LoginMoreuserActivity activity;

    LoginMoreuserRegisterClickListener(LoginMoreuserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 清空手势相关参数
        KDLCApplication.instance
                .clearGestureInfo();
        Intent intent = new Intent(activity,
                RegisterPhoneActivity.class);
        intent.putExtra("gestureToMain", "1");
        // CLEAR_TOP closes activities above an existing registration screen in the task, and
        // finish removes the list itself.
        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
