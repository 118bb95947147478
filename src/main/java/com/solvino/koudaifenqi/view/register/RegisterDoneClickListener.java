package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.view.MainActivity;

/**
 * "确定" on the register result: after a successful registration the new user, now logged in,
 * lands on the main screen's self-centre tab; after a refusal the form stays open.
 */
class RegisterDoneClickListener implements View.OnClickListener {

    private final RegisterPasswordActivity activity;

    RegisterDoneClickListener(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.registered) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(CommonConstants.TO_FRAGMENT, 2);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
