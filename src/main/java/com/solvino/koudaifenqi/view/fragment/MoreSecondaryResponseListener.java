package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.APPInfoManager;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the app-market list (the "encourage" entry of the more tab): data is the list of
 * market package names. The markets installed on the phone that match are offered for rating this
 * app; with none, APPInfoManager opens the web page instead.
 */
class MoreSecondaryResponseListener implements Response.Listener<JSONObject> {
    final MoreFragment fragment;

    MoreSecondaryResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (fragment.dialog != null) {
            fragment.dialog.cancel();
        }
        fragment.handler.removeMessages(fragment.requestCode);
        if (response.optInt("code", -1) != 0) {
            DialogUtil.showToast(response.optString("message"));
            return;
        }
        ArrayList<String> marketNames = new ArrayList<String>();
        JSONArray data = response.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            marketNames.add(data.optString(i));
        }
        APPInfoManager manager = APPInfoManager.getInstance(fragment.activity);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + fragment.activity.getPackageName()));
        manager.startApps(manager.getAppList(marketIntent, marketNames));
    }
}
