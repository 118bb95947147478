package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * The two drawings of GestureEditActivity: the first is kept, the second must repeat it; then the
 * pattern is stored under "gesture" and the lock is on.
 */
class GestureEditCallback implements GestureLockView.GestureCallback {
    final GestureEditActivity activity;

    GestureEditCallback(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureFinished(String pattern) {
        if (pattern.length() < GestureEditActivity.MIN_POINTS) {
            activity.tipText.setText("至少连接" + GestureEditActivity.MIN_POINTS + "个点，请重新绘制");
            activity.lockView.showError();
        } else if (activity.firstPattern == null) {
            activity.firstPattern = pattern;
            activity.tipText.setText("请再次绘制解锁图案");
            activity.resetText.setVisibility(View.VISIBLE);
            activity.lockView.clear();
        } else if (activity.firstPattern.equals(pattern)) {
            KDLCApplication.instance.putString("gesture", pattern);
            DialogUtil.showToast("手势密码设置成功");
            activity.finish();
        } else {
            activity.tipText.setText("与上一次绘制不一致，请重新绘制");
            activity.lockView.showError();
        }
    }
}
