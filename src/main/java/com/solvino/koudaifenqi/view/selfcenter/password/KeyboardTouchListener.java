/*
 * Opens the custom number keyboard for whichever of the two SetTradPwdActivity password fields is
 * touched. It points the keyboard at that field, focuses the field and puts the cursor where the
 * finger lifted.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class KeyboardTouchListener implements View.OnTouchListener {
    final SetTradPwdActivity activity;

    KeyboardTouchListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The keyboard opens when the finger lifts.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.et_set_trading_password:
                    this.activity.keyboardUtil.showKeyboard();
                    // Rebinding the keyboard to the touched field lets the one keyboard instance
                    // serve both fields.
                    this.activity.keyboardUtil.setRelatedEt(this.activity.passwordEditText);
                    this.activity.passwordEditText.requestFocus();
                    CommonUtils.moveCursorToTouch(this.activity.passwordEditText, motionEvent.getX());
                    break;
                case R.id.et_set_trading_password_again:
                    this.activity.keyboardUtil.showKeyboard();
                    this.activity.keyboardUtil.setRelatedEt(this.activity.confirmEditText);
                    this.activity.confirmEditText.requestFocus();
                    CommonUtils.moveCursorToTouch(this.activity.confirmEditText, motionEvent.getX());
                    break;
            }
        }
        // Returning true consumes every touch, including those that aren't ACTION_UP, so the
        // EditText's own touch handling never runs. This is why focus and cursor placement are
        // done by hand above.
        return true;
    }
}
