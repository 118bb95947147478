/*
 * Click handler that opens ShakeRecordsActivity for a result with request code 102; that screen
 * sets result code 102 itself when Back is pressed.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

class OpenRecordsClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    OpenRecordsClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ShakeRecordsActivity.class);
        activity.startActivityForResult(intent, 102);
    }

}
