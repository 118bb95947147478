/*
 * Treats a click on any grid item, whatever its position, as a click on privilegeLayout, so the
 * item runs privilegeLayout's own click handling.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;
import android.widget.AdapterView;

class MemberItemClickListener implements AdapterView.OnItemClickListener {
    final MyMemberActivty activity;

    MemberItemClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.privilegeLayout.performClick();
    }
}
