package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * The three fields of ModifyPasswordTradingActivity take the custom number keyboard: a tap binds
 * it to the tapped field and shows it.
 */
class PasswordTouchListener implements View.OnTouchListener {
    final ModifyPasswordTradingActivity activity;

    PasswordTouchListener(ModifyPasswordTradingActivity modifyPasswordTradingActivity) {
        this.activity = modifyPasswordTradingActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            EditText editText = (EditText) view;
            activity.keyboardUtil.setRelatedEt(editText);
            activity.keyboardUtil.showKeyboard();
            editText.requestFocus();
            CommonUtils.moveCursorToTouch(editText, motionEvent.getX());
        }
        return true;
    }
}
