/*
 * Dismisses the member guide on the first touch: it hides guidLayout, stores "1" under member_guid
 * through KDLCApplication and resets the status bar tint to global_red_color. Returning true
 * consumes the touch so it does not reach the views beneath.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.view.KDLCApplication;

class MemberGuideTouchListener implements View.OnTouchListener {
    final MyMemberActivty activity;

    MemberGuideTouchListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.guidLayout.setVisibility(View.GONE);

        KDLCApplication.instance.putString("member_guid", "1");

        SystemBarTintAdjustManager.getInstance()
                .setActivity(this.activity)
                .setStatusBar(R.color.global_red_color, true);

        return true;
    }
}
