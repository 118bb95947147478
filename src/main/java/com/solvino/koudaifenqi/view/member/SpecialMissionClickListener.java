/*
 * Responds to a choice in AwardPopupWindow by posting special_mission 3 to missionIntegralUrl,
 * whatever position was chosen, behind a loading dialog and a MSG_TIMEOUT message; dataListener
 * handles the reply rather than integralListener.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Context;

import com.solvino.koudaifenqi.lib.http.HttpParams;

class SpecialMissionClickListener implements AwardPopupWindow.AwardSelectListener {
    final MyMemberActivty activity;

    SpecialMissionClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void setOnClick(int position) {
        HttpParams params = new HttpParams();
        params.add("special_mission", "3");
        this.activity.dialog = com.solvino.koudaifenqi.util.DialogUtil
                .showLoadingDialog((Context) this.activity, "请稍等");
        // Posts MSG_TIMEOUT 20000 ms (20 s) after the loading dialog appears.
        this.activity.handler.sendEmptyMessageDelayed(this.activity.MSG_TIMEOUT, 20000L);
        this.activity.sendPostRequest(this.activity.missionIntegralUrl,
                params,
                this.activity.dataListener);
    }
}
