package com.solvino.koudaifenqi.view.shake;

import android.widget.PopupWindow;

class ShakeDismissListener implements PopupWindow.OnDismissListener {

    final ShakeActivity activity;

    ShakeDismissListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Any dismissal, by button or outside touch, resumes listening and clears shakeInProgress.
        if (null != activity.shakeManager) {
            activity.shakeManager.startListening();
        }
        activity.shakeInProgress = false;
    }

}
