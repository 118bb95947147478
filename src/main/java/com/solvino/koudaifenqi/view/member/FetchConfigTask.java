/*
 * Runnable that requests privilege data from privilegeUrl with the cached config version as a
 * query parameter, and hands the response to the activity's response listener.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

class FetchConfigTask implements Runnable {
    final MyPriviledgeActivityLowVersion activity;

    FetchConfigTask(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    public void run() {
        String version = KDLCApplication.instance.getString("my_priviledge_version_string");
        // If CommonUtils.isEmpty reports the cached version empty, 0 is sent, giving
        // privilegeUrl?configVersion=0.
        activity.sendGetRequest(new StringBuilder(String.valueOf(activity.privilegeUrl)).append("?configVersion=").append(CommonUtils.isEmpty(version) ? "0" : version).toString(), activity.responseListener);
    }
}
