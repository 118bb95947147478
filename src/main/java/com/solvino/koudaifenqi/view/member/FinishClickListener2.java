/*
 * Click listener that closes the privilege activity by calling finish on it, with no checks or
 * other state.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final MyPriviledgeActivityLowVersion activity;

    FinishClickListener2(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
