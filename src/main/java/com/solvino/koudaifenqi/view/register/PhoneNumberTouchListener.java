/*
 * Brings up the custom keyboard for the phone field when a touch on it ends, and places the cursor
 * where the finger lifted.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class PhoneNumberTouchListener implements View.OnTouchListener {

    private final RegisterPhoneActivity activity;

    PhoneNumberTouchListener(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.et_phone_number: {
                    activity.keyboardView.setRelatedEt(activity.phoneEdit);
                    activity.keyboardView.showKeyboard();
                    // 改变编辑模式
                    activity.phoneEdit.requestFocus();
                    CommonUtils.moveCursorToTouch(activity.phoneEdit,
                            event.getX());
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText's own touch handling still
        // runs after this listener.
        return false;
    }
}
