/*
 * Switches touches on the feedback and phone fields between the system keyboard and the activity's
 * keyboard helper. It acts only on ACTION_UP and returns false, so the touched view still handles
 * the event itself.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class FeedBackTouchListener implements View.OnTouchListener {
    final FeedBackActivity activity;

    FeedBackTouchListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.input_feedback:
                    // The helper's keyboard is hidden before the content field takes focus.
                    activity.keyboardHelper.hideKeyboard(false);
                    activity.contentEdit.requestFocus();
                    break;
                case R.id.input_phone:
                    // The system soft input is closed first so both keyboards never show together.
                    // The phone field is then bound to the helper, and the cursor goes to the
                    // touch x.
                    if (!activity.keyboardHelper.isKeyboardShow()) {
                        CommonUtils.hideSoftInput(activity);
                        activity.keyboardHelper.showKeyboard();
                    }
                    activity.keyboardHelper.setRelatedEt(activity.phoneEdit);
                    activity.phoneEdit.requestFocus();
                    CommonUtils.moveCursorToTouch(activity.phoneEdit, event.getX());
                    break;
            }
        }
        return false;
    }
}
