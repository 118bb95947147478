package com.solvino.koudaifenqi.view.selfcenter.password;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * The phone and code fields of BackPasswordActivity take the custom number keyboard: a tap binds
 * it to the tapped field and shows it.
 */
class BackPasswordTouchListener implements View.OnTouchListener {
    final BackPasswordActivity activity;

    BackPasswordTouchListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.isEnabled()) {
            EditText editText = (EditText) view;
            CommonUtils.hideSoftInput(activity);
            activity.keyboardUtil.setRelatedEt(editText);
            activity.keyboardUtil.showKeyboard();
            editText.requestFocus();
            CommonUtils.moveCursorToTouch(editText, motionEvent.getX());
        }
        return true;
    }
}
