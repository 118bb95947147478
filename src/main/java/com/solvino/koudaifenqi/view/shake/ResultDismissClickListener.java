/*
 * Close handler for a result dialog held in activity.dialog. It puts the shake screen back into
 * listening state with the same three steps the limit and return dialog handlers use.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ResultDismissClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    ResultDismissClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closing the result dialog resumes shake detection when present and clears shakeInProgress.
        if (activity.dialog != null) {
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
        }
        if (activity.shakeManager != null) {
            activity.shakeManager.startListening();
        }
        activity.shakeInProgress = false;
    }

}
