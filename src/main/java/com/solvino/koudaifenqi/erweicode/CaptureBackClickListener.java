/*
 * Click listener for the scanner's back control. It finishes the CaptureActivity without calling
 * setResult, so unless a result was set earlier the caller gets RESULT_CANCELED.
 */
package com.solvino.koudaifenqi.erweicode;

import android.view.View;

/** Leaves the scanner without a result. */
class CaptureBackClickListener implements View.OnClickListener {
    final CaptureActivity activity;

    CaptureBackClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
