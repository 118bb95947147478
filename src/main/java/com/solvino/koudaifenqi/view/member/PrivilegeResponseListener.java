/*
 * Turns the privilege-list response into MyPriviledgeActivity state: it stores the config version,
 * the total privilegeCount, a padded levelList for the level strip and one MemberPriviledgeView
 * per level, then saves each level's privileges in the background and shows the levels. Levels are
 * matched in ascending order whatever their order in the array. Any exception, including a missing
 * required key, ends in showErrorState(true).
 */
package com.solvino.koudaifenqi.view.member;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.domain.MemberPriviledgeView;
import com.solvino.koudaifenqi.lib.SingleThreadExecutor;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

class PrivilegeResponseListener implements Response.Listener {
    final MyPriviledgeActivity activity;

    PrivilegeResponseListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onResponse(Object response) {
        parsePrivileges((JSONObject) response);
    }

    public void parsePrivileges(JSONObject response) {
        try {
            if (response.getInt("code") == 0) {
                // Stored before the list is parsed, so PrivilegeLoadRunnable sends this version on
                // the next request even if parsing then fails.
                KDLCApplication.instance.putString(
                        "my_priviledge_version_string",
                        response.getString("version"));
                this.activity.privilegeCount = response.getInt("privilege_count");
                // Without privilege_list the old levels stay and are shown again.
                if (response.optJSONArray("privilege_list") != null) {
                    this.activity.levelViews.clear();
                    this.activity.levelList.clear();
                    // Two empty entries at each end pad the strip; PrivilegeItemClickListener
                    // ignores taps on them.
                    this.activity.levelList.add(new MemberPriviledge());
                    this.activity.levelList.add(new MemberPriviledge());
                    JSONArray priviledgeList = response.optJSONArray("privilege_list");
                    int i = 0;
                    int j = 0;
                    // walk the list cyclically until each level from 0 upward has been found
                    while (j < priviledgeList.length()) {
                        // i walks the array cyclically while j is the level wanted next. For
                        // levels [2,0,1]: i=0 misses, i=1 finds 0, i=2 finds 1, i=0 finds 2 and j
                        // reaches 3. The loop ends only once levels 0 to length-1 have each been
                        // matched.
                        if (priviledgeList.getJSONObject(i).getInt("level") == j) {
                            j++;
                            JSONObject levelInfo = priviledgeList.getJSONObject(i);
                            MemberPriviledge level = new MemberPriviledge(levelInfo.optInt("level"),
                                    levelInfo.optInt("count"),
                                    levelInfo.optInt("integral_value"), null, "0", null, null);
                            // Only levels with a data array enter levelList, while levelViews gets
                            // an entry for every level, so levelViews index n is level n.
                            if (levelInfo.optJSONArray("data") != null) {
                                JSONArray levelContent = levelInfo.optJSONArray("data");
                                MemberPriviledgeView levelView = new MemberPriviledgeView(
                                        levelContent.length());
                                for (int n = 0; n < levelContent.length(); n++) {
                                    JSONObject priviledge = levelContent.getJSONObject(n);
                                    // Each privilege repeats its level's number, count and
                                    // integral_value next to its own fields.
                                    MemberPriviledge privilege = new MemberPriviledge(
                                            levelInfo.optInt("level"),
                                            levelInfo.optInt("count"),
                                            levelInfo.optInt("integral_value"),
                                            priviledge.optString("name"),
                                            priviledge.optString("url"),
                                            priviledge.optString("desc"),
                                            priviledge.optString("details"));
                                    levelView.getContentPriviledges()
                                            .add(privilege);
                                }
                                this.activity.levelList.add(level);
                                this.activity.levelViews.add(levelView);
                            } else {
                                MemberPriviledgeView levelView = new MemberPriviledgeView(0);
                                this.activity.levelViews.add(levelView);
                            }
                        }
                        i = (i + 1) % priviledgeList.length();
                    }
                    this.activity.levelList.add(new MemberPriviledge());
                    this.activity.levelList.add(new MemberPriviledge());
                    // Each level is stored, so the next visit shows it before the answer arrives.
                    for (int n = 0; n < this.activity.levelViews.size(); n++) {
                        // levelViews is in level order from 0, so n is also the level number the
                        // save replaces.
                        SingleThreadExecutor.getExecutor().execute(new PrivilegeSaveRunnable(this.activity, n,
                                this.activity.levelViews.get(n).getContentPriviledges()));
                    }
                }
                // Both run on every code 0 response, whether or not the list changed.
                this.activity.showPrivilegeLevels();
                this.activity.preloadImages();
            } else {
                response.getInt("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showErrorState(true);
        }
    }
}
