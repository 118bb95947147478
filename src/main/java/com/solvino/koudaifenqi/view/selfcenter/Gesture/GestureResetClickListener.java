package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.view.View;

/**
 * "重新设置": drops the first drawing and starts over.
 */
class GestureResetClickListener implements View.OnClickListener {
    final GestureEditActivity activity;

    GestureResetClickListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.restart();
    }
}
