package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    ReturnClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Return closes the dialog the same way: dismiss, resume listening when present, clear
        // shakeInProgress.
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
