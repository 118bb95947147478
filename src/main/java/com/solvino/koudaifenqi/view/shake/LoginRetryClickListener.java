package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class LoginRetryClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    LoginRetryClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before login opens with request code 101. The round ends here, so a
        // shake after coming back (logged in or not) starts a new one; onResume resumes
        // listening.
        if (activity.dialog != null) {
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
        }
        activity.shakeInProgress = false;
        Intent intent = new Intent(activity, LoginAlreadyActivity.class);
        activity.startActivityForResult(intent, 101);
    }

}
