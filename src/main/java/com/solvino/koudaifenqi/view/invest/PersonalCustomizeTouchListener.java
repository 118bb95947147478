/*
 * Routes touches on the amount, period and annual-rate fields of PersonalCustomizeActivity to the
 * activity's own numeric keyboard. When the finger lifts from one of those fields, it shows the
 * keyboard and binds it to that field. It also picks whole-number or decimal input and places the
 * cursor where the touch landed.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 私人订制触点监听
 */
class PersonalCustomizeTouchListener implements View.OnTouchListener {

    final PersonalCustomizeActivity activity;

    PersonalCustomizeTouchListener(PersonalCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Only ACTION_UP on one of the three fields returns false; every other action and
            // every other view falls through to return true.
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.investAccount: // 投资本金
                        activity.numberKeyboard.showKeyboard();
                        activity.numberKeyboard.setRelatedEt(activity.investAccountEt);
                        // Amount and period take whole numbers; only the rate field below gets
                        // DECIMAL input.
                        activity.numberKeyboard.setNumberType(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER);
                        activity.investAccountEt.requestFocus();
                        CommonUtils.moveCursorToTouch(activity.investAccountEt, event.getX());
                        return false;
                    case R.id.investPeriod: // 投资期限
                        activity.numberKeyboard.showKeyboard();
                        activity.numberKeyboard.setRelatedEt(activity.investPeriodEt);
                        activity.numberKeyboard.setNumberType(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER);
                        activity.investPeriodEt.requestFocus();
                        CommonUtils.moveCursorToTouch(activity.investPeriodEt, event.getX());
                        return false;
                    case R.id.investApr: 	// 年化收益
                        activity.numberKeyboard.showKeyboard();
                        activity.numberKeyboard.setRelatedEt(activity.investAprEt);
                        activity.numberKeyboard.setNumberType(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL);
                        activity.investAprEt.requestFocus();
                        CommonUtils.moveCursorToTouch(activity.investAprEt, event.getX());
                        return false;
                }
                break;
            default:
                break;
        }
        // Returning true consumes the event, so the view's own onTouchEvent does not run for it.
        return true;
    }
}
