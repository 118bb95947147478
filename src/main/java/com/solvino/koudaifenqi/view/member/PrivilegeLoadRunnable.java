/*
 * Requests the privilege list with the configVersion that PrivilegeResponseListener stores under
 * my_priviledge_version_string, sending 0 when nothing is stored, and routes the reply to
 * responseListener.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

class PrivilegeLoadRunnable implements Runnable {
    final MyPriviledgeActivity activity;

    PrivilegeLoadRunnable(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void run() {
        String ver = KDLCApplication.instance
                .getString("my_priviledge_version_string");
        this.activity.sendGetRequest(
                this.activity.privilegeUrl + "?configVersion=" +
                        (CommonUtils.isEmpty(ver) ? "0" : ver),
                this.activity.responseListener);
    }
}
