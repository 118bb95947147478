/*
 * Runs when the popup closes: it resumes the shake sensor, clears paused and swaps the first-run
 * rules layout back to the normal shake layout.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;
import android.widget.PopupWindow;

class ShakePopupDismissListener implements PopupWindow.OnDismissListener {
    final NewShakeActivity activity;

    ShakePopupDismissListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onDismiss() {
        if (activity.shakeSensorManager != null) {
            activity.shakeSensorManager.startListening();
        }
        activity.paused = false;

        // Undoes the layout swap that ShakeInfoResponseListener2 makes when a response carries
        // shake_rule.
        if (activity.firstShowLayout.getVisibility() == View.VISIBLE) {
            activity.firstShowLayout.setVisibility(View.GONE);
        }
        activity.shakeWindowLayout.setVisibility(View.VISIBLE);
    }
}
