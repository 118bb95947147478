/*
 * Confirm handler for the daily-limit dialog that ShakeCheckRunnable shows. It reaches the
 * activity through that runnable's activity field, so it closes whatever activity.dialog holds
 * when tapped, not necessarily the dialog it was attached to.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class DayLimitClickListener implements View.OnClickListener {
    final ShakeCheckRunnable parent;

    DayLimitClickListener(ShakeCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Same steps as the month-limit dialog: dismiss, resume listening, clear shakeInProgress.
        if (parent.activity.dialog != null) {
            if (parent.activity.dialog.isShowing()) {
                parent.activity.dialog.dismiss();
            }
        }
        if (parent.activity.shakeManager != null) {
            parent.activity.shakeManager.startListening();
        }
        parent.activity.shakeInProgress = false;
    }

}
