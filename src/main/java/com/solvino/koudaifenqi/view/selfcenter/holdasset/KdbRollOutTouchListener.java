/*
 * Touch handler for the roll-out amount field: when the finger lifts, it shows the custom number
 * keyboard, focuses the field and puts the cursor where the field was touched.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class KdbRollOutTouchListener implements View.OnTouchListener {
    final KdbRollOutAccountActivity activity;

    KdbRollOutTouchListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled, so the keyboard opens once per tap and not on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.polledittixian:
                    activity.numberKeyboard.showKeyboard();
                    activity.transferAccountText.requestFocus();
                    // Uses the touch X position, so tapping in the middle of "123" puts the cursor
                    // there and not at the end.
                    CommonUtils.moveCursorToTouch(activity.transferAccountText, event.getX());
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        return false;
    }
}
