package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.content.Intent;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;

/**
 * Checks a drawn pattern against the stored gesture: the right one unlocks (back to the page, or
 * on to the main screen), a wrong one is shown in red and refused.
 */
class GestureVerifyCallback implements GestureLockView.GestureCallback {
    final GestureVerifyActivity activity;

    GestureVerifyCallback(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureFinished(String pattern) {
        if (pattern.equals(KDLCApplication.instance.getString("gesture"))) {
            if (!activity.backToPage) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
            activity.finish();
        } else {
            activity.tipText.setText("密码错误，请重新绘制");
            activity.lockView.showError();
        }
    }
}
