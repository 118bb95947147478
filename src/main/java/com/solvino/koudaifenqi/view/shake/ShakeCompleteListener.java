/*
 * Shake callback for NewShakeActivity. It acts only while paused is false and sets it at once, so
 * further shakes are ignored until the flag is cleared. It then starts the shake and posts message
 * 1 after 1600 ms.
 */
package com.solvino.koudaifenqi.view.shake;

class ShakeCompleteListener implements ShakeDetector.ShakeListener {

    final NewShakeActivity activity;

    ShakeCompleteListener(NewShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        if (!activity.paused) {
            activity.paused = true;
            activity.startShake();
            activity.handler.sendEmptyMessageDelayed(1, 1600);
        }
    }

}
