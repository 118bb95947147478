/*
 * Sends the mission-integral POST for mission type 1 or 2, recording the type in
 * activity.missionType and passing it as special_mission, with integralListener handling the
 * reply.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;

class MissionClickListener implements View.OnClickListener {
    final MyMemberActivty activity;
    private final int missionType;

    MissionClickListener(MyMemberActivty pTarget, int pMissionType) {
        this.activity = pTarget;
        this.missionType = pMissionType;
    }

    @Override
    public void onClick(View v) {
        HttpParams params = new HttpParams();
        // Any type other than 1 or 2 sends nothing; unlike SpecialMissionClickListener, no loading
        // dialog or timeout is set up.
        if (this.missionType == 1) {
            // missionType is recorded before sending and matches the special_mission value.
            activity.missionType = 1;
            params.add("special_mission", "1");
            activity.sendPostRequest(activity.missionIntegralUrl,
                    params,
                    activity.integralListener);
        } else if (this.missionType == 2) {
            activity.missionType = 2;
            params.add("special_mission", "2");
            activity.sendPostRequest(activity.missionIntegralUrl,
                    params,
                    activity.integralListener);
        }
    }
}
