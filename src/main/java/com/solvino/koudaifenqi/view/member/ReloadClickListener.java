/*
 * Click listener that reruns the privilege activity's network request through requestNetwork,
 * holding no state of its own.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final MyPriviledgeActivityLowVersion activity;

    ReloadClickListener(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public void onClick(View v) {
        activity.requestNetwork();
    }
}
