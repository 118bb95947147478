/*
 * When a finger lifts off the phone or verification-code field, shows the number keyboard and
 * binds it to that field. It then focuses the field and moves the cursor to the touch point.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 触摸切换编辑框对应键盘的监听类
 */
class LianDongTouchListener implements View.OnTouchListener {

    final LianDongActivity activity;

    LianDongTouchListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.et_phone:
                    activity.numberKeyboard.showKeyboard();
                    activity.numberKeyboard.setRelatedEt(activity.phoneEdit);
                    activity.phoneEdit.requestFocus();
                    CommonUtils.moveCursorToTouch(activity.phoneEdit, event.getX());
                    break;
                case R.id.et_change_verification:
                    activity.numberKeyboard.showKeyboard();
                    activity.numberKeyboard.setRelatedEt(activity.verifyCodeEdit);
                    activity.verifyCodeEdit.requestFocus();
                    CommonUtils.moveCursorToTouch(activity.verifyCodeEdit, event.getX());
                    break;
                default:
                    break;
            }
        }

        // 只有验证码输入框消费触摸事件
        if (v.getId() != R.id.et_change_verification) {
            return false;
        }

        return true;
    }

}
