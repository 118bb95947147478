/*
 * Handles the version-check response. It parses the JSON into UpdateInfo, stores it on the
 * application, and marks the check as done. It then shows the update dialog when an update exists,
 * or otherwise goes on to the main screen.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.UpdateInfo;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONObject;

class UpdateCheckListener implements Response.Listener<JSONObject> {
    final MainActivity activity;

    UpdateCheckListener(MainActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onResponse(JSONObject data) {
        handleUpdateInfo(data);
    }

	/**
	 * 版本检查回调
	 */
	public void handleUpdateInfo(JSONObject data) {
		UpdateInfo info = GsonHelper.fromJson(data, UpdateInfo.class);
        KDLCApplication.instance.updateInfo = info;
		int code = info.getCode();
		LogUtil.log(info.toJson());

		// Set before branching, so the check counts as done for every code, including errors.
		KDLCApplication.updateChecked = true;

		if (code == 0) {
			if(info.hasUpdate()){
				activity.showUpdateDialog(info);
			}else {
				activity.showMain();
			}
		} else {
			// A nonzero code still moves on to the main screen instead of blocking startup.
			activity.showMain();
			LogUtil.log("出错");
		}
	}
}
