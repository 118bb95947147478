/*
 * Applies a tab-0 article-list response to noticeList, noticePage, noticeHasMore and the list
 * view. Code 0 fills noticeList, replacing it on page 1, and saves read-state values. Code -2
 * opens the login dialog, while other codes or any parse failure show an error view or message.
 * Whenever noticeListView exists, the refresh is then ended and a load-more mode is reset to
 * pull-from-start.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

class NewsTabResponseListener implements Response.Listener {
    final NoticeCenterActivity activity;

    NewsTabResponseListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onResponse(Object response) {
        parseArticles((JSONObject) response);
    }

    public void parseArticles(JSONObject response) {
        try {
            if (response.getInt("code") == 0) {
                JSONArray articles = response.getJSONArray("articles");
                // Page 1 replaces the list, while later pages append, so rows accumulate across
                // load-more.
                if (this.activity.noticePage == 1)
                    this.activity.noticeList.clear();
                for (int i = 0; i < articles.length(); i++) {
                    JSONObject article = articles.getJSONObject(i);
                    // A missing "top" becomes "0", and top_img and award_config are read with
                    // optString so their absence is not an error. Any other missing field throws
                    // into the catch block.
                    this.activity.noticeList.add(new NoticeCenterInfo(article.getString("id"), article.getString("title"), article.getString("content"), article.getString("summary"), article.getString("created_at"), article.getInt("showShare"), article.getString("share_url"), article.has("top") ? article.getString("top") : "0", article.optString("top_img"), article.optString("award_config")));
                }
                KDLCApplication.instance.putString("isNewsCenterRedDot", "false");
                if (!this.activity.noticeList.isEmpty())
                    KDLCApplication.instance.putString("lastNewsTime", this.activity.noticeList.get(0).getCreated_at());
                if (this.activity.noticeList.size() <= 0)
                    this.activity.showEmpty(0);
                // A short page ends paging. With noticePageSize 10, a page of 7 articles sets
                // noticeHasMore to false, while exactly 10 leaves it true.
                if (articles.length() < this.activity.noticePageSize)
                    this.activity.noticeHasMore = false;
                this.activity.noticeAdapter.notifyDataSetChanged();
            } else if (response.getInt("code") == -2) {
                this.activity.dialog = DialogUtil.showLoginDialog(this.activity);
                // Rolls back the load-more increment the same way the error branch below does.
                if (this.activity.noticePage > 1)
                    this.activity.noticePage -= 1;
            } else {
                // An empty list also gets tab 0's full error view, beneath the message dialog.
                if (this.activity.noticeList.size() <= 0)
                    this.activity.showError(0, true);
                this.activity.dialog = DialogUtil.showMessageDialog((Activity) this.activity, response.getString("message"));
                // A failed later page is asked for again on the next load-more.
                if (this.activity.noticePage > 1)
                    this.activity.noticePage -= 1;
            }
        } catch (Exception e) {
            this.activity.noticeAdapter.notifyDataSetChanged();
            // Also reached when an article in the middle of a page fails to parse, after the
            // earlier articles of that page were already added.
            if (this.activity.noticePage > 1)
                this.activity.noticePage -= 1;
            if (this.activity.noticeList.size() <= 0)
                this.activity.showError(0, true);
            else
                DialogUtil.showToast("");
        }
        if (this.activity.noticeListView != null) {
            this.activity.noticeListView.onRefreshComplete();
            // Only a load-more leaves pull-from-end set; restoring pull-from-start makes the next
            // refresh a full reload.
            if (this.activity.noticeMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                this.activity.noticeMode = PullToRefreshBase.Mode.PULL_FROM_START;
                this.activity.noticeListView.setCurrentMode(this.activity.noticeMode);
            }
        }
    }
}
