/*
 * Closes the result popup after resuming the shake sensor and clearing paused, so the user can
 * shake again at once.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeDismissClickListener2 implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeDismissClickListener2(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        if (activity.shakeSensorManager != null) {
            activity.shakeSensorManager.startListening();
        }
        activity.paused = false;
        activity.shakePopupWindow.dismiss();
    }
}
