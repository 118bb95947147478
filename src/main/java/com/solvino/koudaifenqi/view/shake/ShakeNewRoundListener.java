/*
 * Shake callback that, unless a round is already running, marks one as running and sends a shake
 * request directly.
 */
package com.solvino.koudaifenqi.view.shake;

class ShakeNewRoundListener
        implements ShakeDetector.ShakeListener {
    final ShakeActivity activity;

    ShakeNewRoundListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onShake() {
        if (!this.activity.shakeInProgress) {
            this.activity.shakeInProgress = true;

            this.activity.startShakeRequest();
        }
    }
}
