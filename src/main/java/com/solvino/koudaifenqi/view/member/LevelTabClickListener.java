/*
 * Forwards a click to MyMemberActivty.onMissionClick with the index fixed when the listener was
 * built, so each tab needs its own instance.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

class LevelTabClickListener implements View.OnClickListener {
    final MyMemberActivty activity;
    private final int index;

    LevelTabClickListener(MyMemberActivty pTarget, int pIndex) {
        this.activity = pTarget;
        this.index = pIndex;
    }

    @Override
    public void onClick(View v) {
        this.activity.onMissionClick(this.index);
    }
}
