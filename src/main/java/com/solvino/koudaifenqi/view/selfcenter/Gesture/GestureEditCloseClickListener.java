package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.view.View;

/**
 * Title-bar back button of GestureEditActivity: leaves without changing the stored gesture.
 */
class GestureEditCloseClickListener implements View.OnClickListener {
    final GestureEditActivity activity;

    GestureEditCloseClickListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
