/*
 * Switches between the system keyboard and the app's numberKeyboard when the name or ID field is
 * touched, acting only on ACTION_UP.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 切换输入框和键盘的触摸监听
 */
class ConfirmIdentityTouchListener implements View.OnTouchListener {

    final ConfirmIdentityActivity activity;

    ConfirmIdentityTouchListener(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.logininname:
                    // The name field takes system input, so the number keyboard is hidden before
                    // focus moves there.
                    activity.numberKeyboard.hideKeyboard(false);
                    activity.nameEdit.requestFocus();
                    break;
                case R.id.logininnumber:
                    // The number keyboard is shown only when not already visible, and the soft
                    // input is hidden alongside it.
                    if (!activity.numberKeyboard.isKeyboardShow()) {
                        activity.numberKeyboard.showKeyboard();
                        CommonUtils.hideSoftInput(activity);
                    }
                    // The keyboard is bound to idEdit and the cursor moved to the touch x before
                    // focusing.
                    activity.numberKeyboard.setRelatedEt(activity.idEdit);
                    CommonUtils.moveCursorToTouch(activity.idEdit, event.getX());
                    activity.idEdit.requestFocus();
                    break;
            }
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it.
        return false;
    }
}
