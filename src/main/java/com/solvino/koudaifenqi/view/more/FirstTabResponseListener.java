package com.solvino.koudaifenqi.view.more;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ActiveCenterInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response listener for the first tab: parses the activity list, and updates the ListView and adapter
 */
class FirstTabResponseListener implements Response.Listener<JSONObject> {
    final ActiveCenterActivity activity;

    FirstTabResponseListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        // Any exception in the parsing below, such as a missing key or a wrong type, lands in the
        // catch. The refresh completion after the try runs on every path.
        try {
            // if the response's code is 0, get the array of activities, and add the items of the array to the ArrayList
            if (response.getInt("code") == 0) {
                JSONArray activityArray = response.getJSONArray("activityList");
                // if it is loading first page, it means it needs to clear the ArrayList and all the items
                if (activity.currentPage == 1) {
                    activity.currentActivities.clear();
                }
                // Required fields use getString and getInt, so one item without them throws and
                // ends the loop. Items added before it stay in the list. The share fields use
                // optString, so if they are absent they become empty strings.
                for (int i = 0; i < activityArray.length(); i++) {
                    JSONObject activityItem = activityArray.getJSONObject(i);
                    activity.currentActivities.add(new ActiveCenterInfo(
                            activityItem.getString("id"),
                            activityItem.getString("thumbnail"),
                            activityItem.getString("created_at"),
                            activityItem.getString("abstract"),
                            activityItem.getString("title"),
                            activityItem.getString("share_url"),
                            activityItem.getInt("showShare"),
                            activityItem.getString("tag"),
                            activityItem.getString("tag_name"),
                            activityItem.optString("share_title"),
                            activityItem.optString("share_abstract"),
                            activityItem.optString("award_config")));
                }

                // clear the red dot flag of the active center
                KDLCApplication.instance.putString("isActiveCenterRedDot", "false");
                // Record the publishing time of the latest activity
                if (activity.currentActivities.size() <= 0) {
                    // 0 selects the first tab, as it does for showError and showContent in these
                    // listeners.
                    activity.showEmptyState(0);
                } else {
                    // Item 0 is taken as the newest, so this relies on the list arriving newest
                    // first.
                    KDLCApplication.instance.putString("lastActivityTime", activity.currentActivities.get(0).getTimeString());
                }

                // A short page means paging has ended.
                if (activityArray.length() < activity.currentPageSize) {
                    activity.currentHasMore = false;
                }
                // update the adapter
                activity.activeCenterAdapter.notifyDataSetChanged();

            } else if (response.getInt("code") == -2) {
                // Code -2 only opens the login dialog. The list and currentPage are left as they
                // were.
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                // if it fails due to server issues or anything else, it displays the error page
                if (activity.currentActivities.size() <= 0) {
                    // The error page replaces the list only when nothing is loaded yet. Items
                    // already shown stay visible under the message dialog.
                    activity.showError(0, true);
                }
                activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
            }
        } catch (Exception e) {
            // when the parsing is failed, check whether the ArrayList is empty
            // if it is, show the error page
            if (activity.currentActivities.size() <= 0) {
                activity.showError(0, true);
            } else {
                DialogUtil.showToast("");
            }
        }

        // after each loading, finish the refresh of the ListView, and also update the mode to 'pull down to refresh' if needed
        if (activity.currentListView != null) {
            // This runs after success and failure alike. Without it the pull-to-refresh indicator
            // would stay in its refreshing state.
            activity.currentListView.onRefreshComplete();
            // After a pull-up page load the mode goes back to pull-from-start, so the next gesture
            // reloads from page 1 unless PULL_FROM_END is set again.
            if (activity.currentMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                activity.currentMode = PullToRefreshBase.Mode.PULL_FROM_START;
                activity.currentListView.setCurrentMode(activity.currentMode);
            }
        }
    }
}
