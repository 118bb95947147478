/*
 * Start-button handler. paused blocks repeat clicks until a later handler clears it, and after
 * 1600 ms, message 1 makes ShakeTimerHandler stop the shake and request its result.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class ShakeStartClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeStartClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        if (!activity.paused) {
            activity.paused = true;
            activity.startShake();
            activity.handler.sendEmptyMessageDelayed(1, 1600);
        }
    }
}
