/*
 * Closes MyPriviledgeActivity whenever the bound view is clicked.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MyPriviledgeActivity activity;

    FinishClickListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
