/*
 * Closes dropDownPopup with result 0, writes redirect_type 0 into the activity's own intent so
 * later reads of it see 0, then calls showGuide.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class RedirectClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    RedirectClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        this.activity.dropDownPopup.setResult(0);
        this.activity.dropDownPopup.dismiss();
        this.activity.getIntent().putExtra("redirect_type", 0);
        this.activity.showGuide();
    }
}
