/*
 * Parses the privilege response into the activity's shared lists and then renders them. On code 0
 * it caches the version and stores the user's privilege count. When privilege_list is present, it
 * rebuilds levelList (level headers between two placeholders at each end) and levelViews (one page
 * per level, no placeholders). It then calls renderContent and preloadLevelContent, in that order.
 */
package com.solvino.koudaifenqi.view.member;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.domain.MemberPriviledgeView;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

class PrivilegeResponseListener2 implements Response.Listener<JSONObject> {
    final MyPriviledgeActivityLowVersion activity;

    PrivilegeResponseListener2(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    public void onResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        try {
            if (response.getInt("code") == 0) {
                // The version is cached before the list is parsed, so the next FetchConfigTask
                // sends it even if parsing below throws.
                KDLCApplication.instance.putString("my_priviledge_version_string", response.getString("version"));
                activity.privilegeCount = response.getInt("privilege_count");
                // Without privilege_list, the old lists are kept; only the count changes before
                // rendering.
                if (response.optJSONArray("privilege_list") != null) {
                    activity.levelViews.clear();
                    activity.levelList.clear();
                    // Two leading placeholders let PrivilegeItemClickListener2 treat positions 2
                    // to size-3 as real levels.
                    activity.levelList.add(new MemberPriviledge());
                    activity.levelList.add(new MemberPriviledge());
                    JSONArray jArray = response.optJSONArray("privilege_list");
                    int cur = 0;
                    for (int idx = 0; idx < jArray.length();) {
                        // idx is the level wanted next, and cur cycles through the array until it
                        // finds it, so output is in level order whatever the server order. For
                        // levels [2,0,1], matches occur at cur 1 and 2, then cur wraps to 0.
                        // Levels are expected to be exactly 0 to length-1.
                        if (jArray.getJSONObject(cur).getInt("level") == idx) {
                            MemberPriviledge value = null;
                            // The header entry carries only level, count and integral value; name,
                            // desc and details are null and url is "0".
                            value = new MemberPriviledge(jArray.getJSONObject(cur).optInt("level"),
                                    jArray.getJSONObject(cur).optInt("count"),
                                    jArray.getJSONObject(cur).optInt("integral_value"), null, "0", null, null);
                            ++idx;
                            if (jArray.getJSONObject(cur).optJSONArray("data") != null) {
                                MemberPriviledgeView levelPriviledgeView = null;
                                JSONArray contentArray = jArray.getJSONObject(cur).optJSONArray("data");
                                levelPriviledgeView = new MemberPriviledgeView(contentArray.length());
                                MemberPriviledge temp = null;
                                for (int index = 0; index < contentArray.length(); index++) {
                                    // Each data item repeats its level's three numbers plus its
                                    // own name, url, desc and details.
                                    temp = new MemberPriviledge(
                                            jArray.getJSONObject(cur).optInt("level"),
                                            jArray.getJSONObject(cur).optInt("count"),
                                            jArray.getJSONObject(cur).optInt("integral_value"),
                                            contentArray.getJSONObject(index).optString("name"),
                                            contentArray.getJSONObject(index).optString("url"),
                                            contentArray.getJSONObject(index).optString("desc"),
                                            contentArray.getJSONObject(index).optString("details"));
                                    levelPriviledgeView.getContentPriviledges().add(temp);
                                }
                                // Header and page are appended together, so a page's index equals
                                // its strip position minus 2.
                                activity.levelList.add(value);
                                activity.levelViews.add(levelPriviledgeView);
                            } else {
                                MemberPriviledgeView levelPriviledgeView = null;
                                // A level without data gets an empty page but no header in
                                // levelList.
                                levelPriviledgeView = new MemberPriviledgeView(0);
                                activity.levelViews.add(levelPriviledgeView);
                            }
                        }
                        cur++;
                        // Wrapping lets a level placed before cur in the array still be found.
                        cur = cur % jArray.length();
                    }
                    // 添加尾部两个占位符
                    activity.levelList.add(new MemberPriviledge());
                    // The trailing placeholders mirror the leading two.
                    activity.levelList.add(new MemberPriviledge());
                }
                // This runs even when privilege_list was absent.
                activity.renderContent();
                activity.preloadLevelContent();
            } else {
                // A non-zero code stores and renders nothing.
                response.getInt("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a missing code, version or privilege_count, ends in
            // showNetworkError(true).
            activity.showNetworkError(true);
        }
    }
}
