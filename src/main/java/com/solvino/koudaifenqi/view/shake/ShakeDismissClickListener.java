/*
 * Dismiss control for the shake activity's dialog: it closes the dialog if open, restarts
 * detection when a detector exists, and clears shakeInProgress so another round can begin.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeDismissClickListener implements View.OnClickListener {
    final ShakeActivity activity;

    ShakeDismissClickListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onClick(View view) {
        if ((this.activity.dialog != null) && (this.activity.dialog.isShowing())) {
            this.activity.dialog.dismiss();
        }
        if (this.activity.shakeManager != null) {
            this.activity.shakeManager.startListening();
        }
        this.activity.shakeInProgress = false;
    }
}
