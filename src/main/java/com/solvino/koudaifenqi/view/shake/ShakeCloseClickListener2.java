/*
 * Dismiss-button handler for the activity's error dialog that also resumes shake detection.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeCloseClickListener2 implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeCloseClickListener2(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        if (activity.errorDialog != null && activity.errorDialog.isShowing()) {
            activity.errorDialog.dismiss();
        }
        if (activity.shakeSensorManager != null) {
            activity.shakeSensorManager.startListening();
        }
        // Clearing paused lets ShakeStartClickListener begin a new shake again.
        activity.paused = false;
    }
}
