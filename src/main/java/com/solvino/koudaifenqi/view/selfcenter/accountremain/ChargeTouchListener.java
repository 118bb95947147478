/*
 * Reacts to touches on AccountChargingActivity's fields. Every touch event records the view id in
 * lastViewId. When the finger lifts on the amount field, the custom keyboard opens and the cursor
 * moves to the touch point. When it lifts on the password field, the page scrolls down.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class ChargeTouchListener
    implements android.view.View.OnTouchListener
{
    final AccountChargingActivity activity;

    ChargeTouchListener(AccountChargingActivity accountchargingactivity)
    {
        activity = accountchargingactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.lastViewId = view.getId();
        if(motionevent.getAction() == MotionEvent.ACTION_UP)
        {
            switch(view.getId())
            {
            default:
                break;

            case R.id.payAccount:
                activity.keyboardUtil.showKeyboard();
                activity.accountInput.requestFocus();
                CommonUtils.moveCursorToTouch(activity.accountInput, motionevent.getX());
                break;

            case R.id.editpassword:
                // Scrolls to the bottom.
                activity.scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its normal touch
        // handling, such as focus and clicks.
        return false;
    }
}
