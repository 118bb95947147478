/*
 * Click handler that opens NewShakeActivity, then dismisses popupWindow, finishes this activity
 * and stops shake detection. Neither popupWindow nor shakeManager is null-checked, so both must be
 * set before a tap.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

class NewShakeClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    NewShakeClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NewShakeActivity.class);
        activity.startActivity(intent);
        activity.popupWindow.dismiss();
        activity.finish();
        activity.shakeManager.stopListening();
    }

}
