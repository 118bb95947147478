package com.solvino.koudaifenqi.view.more;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ActiveCenterInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response listener for the second tab: parses the activity list, and updates the ListView and adapter
 */
class SecondTabResponseListener implements Response.Listener<JSONObject> {
    final ActiveCenterActivity activity;

    SecondTabResponseListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        try {
            // if the response's code is 0, get the array of activities, and add the items of the array to the ArrayList
            if (response.getInt("code") == 0) {
                // Unlike the first tab, items here use optString and optInt. Missing item fields
                // become "" or 0 instead of throwing. Only a missing code, a missing activityList
                // or a non-object entry reaches the catch.
                JSONArray documentsArray = response.getJSONArray("activityList");

                // if it is loading first page, it means it needs to clear the ArrayList and all the items
                if (activity.endedPage == 1) {
                    // A pull-down sets endedPage to 1, so this replaces the list. Pull-up pages
                    // are appended.
                    activity.endedActivities.clear();
                }
                for (int i = 0; i < documentsArray.length(); i++) {
                    JSONObject documentItem = documentsArray.getJSONObject(i);
                    activity.endedActivities.add(new ActiveCenterInfo(
                            documentItem.optString("id"),
                            documentItem.optString("thumbnail"),
                            documentItem.optString("created_at"),
                            documentItem.optString("abstract"),
                            documentItem.optString("title"),
                            documentItem.optString("share_url"),
                            documentItem.optInt("showShare"),
                            documentItem.optString("tag"),
                            documentItem.optString("tag_name"),
                            documentItem.optString("share_title"),
                            documentItem.optString("share_abstract"),
                            documentItem.optString("award_config")));
                }

                // show the empty state if there is no activity in the list
                if (activity.endedActivities.size() <= 0) {
                    // This tab never writes the red-dot or lastActivityTime preferences; only the
                    // first tab does.
                    activity.showEmptyState(1);
                }

                // A short page means paging has ended.
                if (documentsArray.length() < activity.endedPageSize) {
                    activity.endedHasMore = false;
                }
                activity.endedActivityAdapter.notifyDataSetChanged();
            } else if (response.getInt("code") == -2) {
                // Code -2 shows the login dialog and leaves endedActivities untouched.
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                // if it fails due to server issues or anything else, it displays the error page
                if (activity.endedActivities.size() <= 0) {
                    // The full error page appears only when the list is empty. Otherwise the
                    // loaded items remain behind the message dialog.
                    activity.showError(1, true);
                }
                activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
            }
        } catch (Exception e) {
            // when the parsing is failed, check whether the ArrayList is empty
            // if it is, show the error page
            if (activity.endedActivities.size() <= 0) {
                activity.showError(1, true);
            } else {
                DialogUtil.showToast("");
            }
        }

        // after each loading, finish the refresh of the ListView, and also update the mode to 'pull down to refresh' if needed
        if (activity.endedListView != null) {
            // This is reached after every outcome, including exceptions, so the refreshing
            // indicator always stops.
            activity.endedListView.onRefreshComplete();
            if (activity.endedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                // The mode goes back to pull-from-start after a page load, so the next gesture
                // reloads from page 1.
                activity.endedMode = PullToRefreshBase.Mode.PULL_FROM_START;
                activity.endedListView.setCurrentMode(activity.endedMode);
            }
        }
    }
}
