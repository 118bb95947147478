/*
 * Opens BackPasswordActivity in pay-password mode when "忘记" is tapped on the pay-password change
 * screen, so the user can reset the password by SMS code instead.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Intent;
import android.view.View;

/**
 * "忘记" of ModifyPasswordTradingActivity: resets the pay password by SMS code instead.
 */
class ForgetPasswordClickListener implements View.OnClickListener {
    final ModifyPasswordTradingActivity activity;

    ForgetPasswordClickListener(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BackPasswordActivity.class);
        // NewPasswordActvity later picks the pay-password reset URL and digit-only input when its
        // find_pwd extra equals FIND_PAY_PWD.
        intent.putExtra("find_pwd", BackPasswordActivity.FIND_PAY_PWD);
        activity.startActivity(intent);
    }
}
