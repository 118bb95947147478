/*
 * When an award in the popup is selected, requests mission data from missionUrl behind a loading
 * dialog and hands the reply to PasswordResponseListener. The selected index is not sent.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Context;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.member.AwardPopupWindow;

class MissionPopupItemListener implements AwardPopupWindow.AwardSelectListener {
    final SetTradPwdActivity activity;

    MissionPopupItemListener(SetTradPwdActivity setTradPwdActivity) {
        this.activity = setTradPwdActivity;
    }

    @Override
    public void setOnClick(int i) {
        HttpParams httpParams = new HttpParams();
        httpParams.add("special_mission", "3");
        this.activity.dialog = DialogUtil.showLoadingDialog((Context) this.activity, "请稍等");
        // MSG_TIMEOUT is posted for 20 s later, and PasswordResponseListener removes it if the
        // reply arrives first.
        this.activity.handler.sendEmptyMessageDelayed(this.activity.MSG_TIMEOUT, 20000L);
        this.activity.sendPostRequest(this.activity.missionUrl, httpParams, this.activity.passwordResponseListener);
    }
}
