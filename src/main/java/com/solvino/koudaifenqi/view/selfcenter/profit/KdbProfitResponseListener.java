/*
 * Parses the profit list response and updates kdbprofitActivity's profits, dialogs and list state.
 * A code of 0 fills the list, -2 shows a login dialog, and any other code shows the server's
 * message. After every outcome the refresh is completed, and an end pull is switched back to a
 * start pull; KdbProfitRefreshListener relies on this to tell a reload from a next-page request.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class KdbProfitResponseListener implements Response.Listener {
    final kdbprofitActivity activity;

    KdbProfitResponseListener(kdbprofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject; this cast sits outside parseResponse's try block, so
        // an exception from it is not handled there.
        this.parseResponse((JSONObject) response);
    }

    public void parseResponse(JSONObject response) {
        LogUtil.log("11111", "" + response);
        try {
            if (response.getInt("code") != 0) {
                if (response.getInt("code") != -2) {
                    // The error page is shown only when nothing has been loaded yet; with rows on
                    // screen, only the message dialog appears.
                    if (this.activity.profits.size() <= 0) {
                        this.activity.showErrReq();
                    }

                    this.activity.dialog = DialogUtil.showMessageDialog((Activity) this.activity, response.getString("message"));
                } else {
                    this.activity.dialog = DialogUtil.showLoginDialog(this.activity);
                }
            } else {
                // Page 1 replaces the whole list: old rows are cleared and a header row built from
                // kdb_total_profits becomes row 0. For example, page 1 with 3 items gives 4 rows:
                // the header, one type 1 row and two type 2 rows.
                if (this.activity.currentPage == 1) {
                    this.activity.profits.clear();
                    this.activity.profits.add(new kdbprofitInfo(response.getString("kdb_total_profits")));
                }

                JSONArray data = response.getJSONArray("data");
                LogUtil.log("hhh", new StringBuilder(String.valueOf(data.length())).toString());
                int index = 0;
                while (index < data.length()) {
                    JSONObject item = data.getJSONObject(index);
                    // The first entry of page 1 uses item type 1, the rest type 2
                    if (index == 0 && this.activity.currentPage == 1) {
                        this.activity.profits.add(new kdbprofitInfo(1, item.getString("date"), item
                            .getString("lastday_profits"), item.getString("Percentage")));
                    } else {
                        this.activity.profits.add(new kdbprofitInfo(2, item.getString("date"), item
                            .getString("lastday_profits"), item.getString("Percentage")));
                    }

                    ++index;
                }
                // A page shorter than pageSize is the last one.
                if (data.length() < this.activity.pageSize) {
                    // For example, with pageSize 10 and 7 items, pendingRefresh becomes false; a
                    // full page of 10 leaves it unchanged.
                    this.activity.pendingRefresh = false;
                }

                this.activity.profitAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any JSON exception falls back in the same way as a server error: the error page when
            // the list is empty, otherwise a toast.
            if (this.activity.profits.size() <= 0) {
                this.activity.showErrReq();
            } else {
                DialogUtil.showToast("");
            }
        }

        if (this.activity.profitListView != null) {
            this.activity.profitListView.onRefreshComplete();
            // Restoring PULL_FROM_START means the next pull is treated as a reload unless
            // something sets PULL_FROM_END again.
            if (this.activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                this.activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                this.activity.profitListView.setCurrentMode(this.activity.refreshMode);
            }
        }
    }
}
