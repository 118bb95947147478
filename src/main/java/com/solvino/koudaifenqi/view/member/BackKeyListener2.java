/*
 * Consumes every key event on the privilege screen. On the first Back press, when no animation is
 * running and the popup is showing, it closes the popup by clicking the popup's background view.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener2 implements View.OnKeyListener {
    final MyPriviledgeActivityLowVersion activity;

    BackKeyListener2(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up and any other non-down actions are consumed without doing anything.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // 按下，处理动画
        if (activity.loaded) {
            return true;
        }
        // 重复事件不做处理
        if (event.getRepeatCount() != 0) {
            // Only the initial press acts, so holding Back cannot fire the close click again.
            return true;
        }
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (activity.popupWindow.isShowing()) {
                activity.popBgView.performClick();
            }
        }
        return true;
    }

}
