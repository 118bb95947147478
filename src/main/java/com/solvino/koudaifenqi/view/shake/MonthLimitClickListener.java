/*
 * Confirm handler for the monthly-limit dialog built in ShakeCheckRunnable. It holds the runnable
 * rather than the activity, so dialog, shakeManager and shakeInProgress are read through
 * parent.activity and shared with the other dialog handlers.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class MonthLimitClickListener implements View.OnClickListener {

    final ShakeCheckRunnable parent;

    MonthLimitClickListener(ShakeCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Closing the month-limit dialog resumes shake detection when present and clears
        // shakeInProgress.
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
