/*
 * Closes the shake activity's dialog if it is showing, resumes shake detection when a detector
 * exists, and clears shakeInProgress so the next shake or tap can start a round.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeCloseClickListener implements View.OnClickListener {
    final ShakeActivity activity;

    ShakeCloseClickListener(ShakeActivity shakeActivity) {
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
