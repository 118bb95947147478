/*
 * Retries loading by calling requestPrivilegeList on MyPriviledgeActivity when the bound view is
 * clicked.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class RefreshClickListener2 implements View.OnClickListener {
    final MyPriviledgeActivity activity;

    RefreshClickListener2(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        this.activity.requestPrivilegeList();
    }
}
