/*
 * Handles a tap on a saved account by clearing gesture info and relaunching LoginAlreadyActivity
 * with that account's username as the phone extra and toMain/gestureToMain set to "1", then
 * closing the list. In account-switch mode, when the intent extra accountSwitch is "1", tapping
 * the account already stored as the current username does nothing.
 */
package com.solvino.koudaifenqi.view.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

class LoginMoreuserItemClickListener implements AdapterView.OnItemClickListener {
    final LoginMoreuserActivity activity;

    LoginMoreuserItemClickListener(LoginMoreuserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The isEmpty test stops equals being called on a missing extra. Any value other than "1",
        // including none, takes the else branch, which relaunches even for the current account.
        if (CommonUtils.isEmpty(activity.getIntent().getStringExtra(
                "accountSwitch")) != true
                && activity.getIntent().getStringExtra("accountSwitch")
                .equals("1")) {
            // position comes from the adapter view and is used directly as the index into
            // userList.
            if (!((LoginMoreuserInfo) activity.userList.get(position)).getUserName()
                    .equals(KDLCApplication.instance.getString("username"))) {
                KDLCApplication.instance.clearGestureInfo();
                Intent intent = new Intent(activity,
                        LoginAlreadyActivity.class);
                intent.putExtra("gestureToMain", "1");
                intent.putExtra("toMain", "1");
                intent.putExtra("phone", ((LoginMoreuserInfo) activity.userList.get(position))
                        .getUserName());
                // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing LoginAlreadyActivity
                // in the task, so the login screen is not stacked twice.
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            KDLCApplication.instance
                    .clearGestureInfo();
            Intent intent = new Intent(activity,
                    LoginAlreadyActivity.class);
            intent.putExtra("gestureToMain", "1");
            intent.putExtra("toMain", "1");
            intent.putExtra("phone",
                    ((LoginMoreuserInfo) activity.userList.get(position)).getUserName());
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
