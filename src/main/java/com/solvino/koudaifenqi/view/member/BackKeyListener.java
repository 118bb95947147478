/*
 * Turns a first Back key press into a click on popupBgView while popupShowing is false; it returns
 * true for every key, so each key event counts as handled.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final MyPriviledgeActivity activity;

    BackKeyListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public boolean onKey(View view, int key, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (!this.activity.popupShowing) &&
                (event.getRepeatCount() == 0) &&
                (key == KeyEvent.KEYCODE_BACK)) {
            this.activity.popupBgView.performClick();
        }
        return true;
    }
}
