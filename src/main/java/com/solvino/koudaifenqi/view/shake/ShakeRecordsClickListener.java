/*
 * Opens the shake records screen for a result with request code 102, the same code
 * ShakeRewardClickListener uses for every target it starts.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

class ShakeRecordsClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeRecordsClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ShakeRecordsActivity.class);
        activity.startActivityForResult(intent, 102);
    }
}
