/*
 * Shake callback that, unless a round is already running, marks one as running and hands off to
 * onShakeTriggered rather than sending a request itself.
 */
package com.solvino.koudaifenqi.view.shake;

class ShakeStartListener
        implements ShakeDetector.ShakeListener {
    final ShakeActivity activity;

    ShakeStartListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onShake() {
        if (!this.activity.shakeInProgress) {
            this.activity.shakeInProgress = true;

            this.activity.onShakeTriggered();
        }
    }
}
