/*
 * Turns a shake-records JSON reply into list rows and pull-to-refresh state. Code -2 asks the user
 * to log in, and code 0 fills records, share data and the hasMore flag. A JSON error shows the
 * error view only when nothing is loaded. Whatever the outcome, the list's refresh is then
 * completed, and a load-more mode is switched back to pull-from-start so the next pull reloads.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ShakeRecordsInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecordsResponseListener implements Response.Listener<JSONObject> {
    final ShakeRecordsActivity activity;

    RecordsResponseListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    public void onResponse(JSONObject response) {
        handleRecordsResponse(response);
    }

    public void handleRecordsResponse(JSONObject result) {
        try {

            if (result.getInt("code") == -2) {
                this.activity.dialog = DialogUtil.showConfirmDialog(this.activity, true, new LoginRedirectClickListener(this), "未登录，现在去登录？");

            } else if (result.getInt("code") == 0) {

                // On the first page the list is rebuilt: the old rows are dropped and a row built
                // from award_count, which is also kept in lastLoadTime, becomes index 0.
                if (this.activity.page == 1) {
                    this.activity.records.clear();
                    this.activity.lastLoadTime = result.getInt("award_count");
                    this.activity.records.add(new ShakeRecordsInfo(this.activity.lastLoadTime));
                }

                JSONArray data = result.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    ShakeRecordsInfo info = new ShakeRecordsInfo(data.getJSONObject(i).optInt("id"), data.getJSONObject(i).optString("icon_url"), data.getJSONObject(i).optString("content"), data.getJSONObject(i).optString("created_at"), data.getJSONObject(i).optString("url"));
                    info.setGo_url(data.getJSONObject(i).optString("url"));
                    info.setAward_action(data.getJSONObject(i).optString("award_action"));
                    this.activity.records.add(info);
                }


                this.activity.shareInfo = new ShareInfo(result.getJSONObject("share").getString("title"), result.getJSONObject("share").getString("content"), result.getJSONObject("share").getString("url"), result.getJSONObject("share").getString("content"), null);

                // An empty first page shows the empty view, even though the award-count row is
                // still in records.
                if ((this.activity.page == 1) && (data.length() <= 0)) {

                    this.activity.showEmptyView();
                }

                // A page shorter than pageSize, for example 7 rows with a pageSize of 10, marks
                // the end, so the last-item listener stops loading more.
                if (data.length() < this.activity.pageSize) {
                    this.activity.hasMore = false;

                }

                this.activity.adapter.notifyDataSetChanged();

            }
        } catch (JSONException ex) {

            // Only a list with no rows at all switches to the error view; a failed later page
            // keeps what is already shown.
            if (this.activity.records.size() <= 0) {
                this.activity.showErrReq();
            }
        }


        if (this.activity.listView != null) {
            this.activity.listView.onRefreshComplete();

            if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                this.activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                this.activity.listView.setCurrentMode(this.activity.refreshMode);
            }
        }
    }
}
