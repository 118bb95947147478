/*
 * Handles a tap on the shake button, guarded so that only one round runs at a time.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeButtonClickListener implements View.OnClickListener {
    final ShakeActivity activity;

    ShakeButtonClickListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onClick(View view) {
        // shakeInProgress blocks repeat taps until a handler clears it; when the month or day
        // count is 0 the tap goes to onShakeTriggered, otherwise to startShakeRequest.
        if (!this.activity.shakeInProgress) {//防刷处理
            this.activity.shakeInProgress = true;

            if (this.activity.lastResultCode == 0 || this.activity.lastRemainTimes == 0) {
                this.activity.onShakeTriggered();
            } else {
                this.activity.startShakeRequest();
            }
        }
    }
}
