/*
 * Applies a tab-1 article-list response to newsList, newsPage, newsHasMore and newsListView. Code
 * 0 fills newsList, replacing it on page 1, and saves read-state values. Code -2 opens the login
 * dialog, while other codes or parse failures show an error view or message and step the page
 * back. Whenever newsListView exists, the refresh is then ended and a load-more mode reverts to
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

class NoticeTabResponseListener implements Response.Listener {
	final NoticeCenterActivity activity;

	NoticeTabResponseListener(NoticeCenterActivity activity) {
		this.activity = activity;
	}

	public void onResponse(Object response) {
		parseArticles((JSONObject) response);
	}

	public void parseArticles(JSONObject response) {
		try {
			if (response.getInt("code") == 0) {
				JSONArray articles = response.getJSONArray("articles");
				// Page 1 starts the list over, while later pages are appended.
				if (activity.newsPage == 1)
					activity.newsList.clear();
				for (int i = 0; i < articles.length(); i++) {
					JSONObject article = articles.getJSONObject(i);
					// A missing "top" defaults to "0", and absent top_img or award_config are
					// tolerated. Any other missing field throws into the catch block, after
					// earlier articles in the page were already added.
					activity.newsList.add(new NoticeCenterInfo(article.getString("id"), article.getString("title"), article.getString("content"), article.getString("summary"), article.getString("created_at"), article.getInt("showShare"), article.getString("share_url"), article.has("top") ? article.getString("top") : "0", article.optString("top_img"), article.optString("award_config")));
				}
				KDLCApplication.instance.putString("isNoticeCenterRedDot", "false");
				if (!activity.newsList.isEmpty())
					KDLCApplication.instance.putString("lastNoticeTime", activity.newsList.get(0).getCreated_at());
				if (activity.newsList.size() <= 0)
					activity.showEmpty(1);
				// With newsPageSize 10, a page of 9 articles ends paging, while a full page of 10
				// keeps newsHasMore true.
				if (articles.length() < activity.newsPageSize)
					activity.newsHasMore = false;
				activity.newsAdapter.notifyDataSetChanged();
			} else if (response.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
				// Rolls back the load-more increment so the page number is not skipped.
				if (activity.newsPage > 1)
					activity.newsPage -= 1;
			} else {
				if (activity.newsList.size() <= 0)
					activity.showError(1, true);
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
				// A failed later page is asked for again on the next load-more.
				if (activity.newsPage > 1)
					activity.newsPage -= 1;
			}
		} catch (Exception e) {
			activity.newsAdapter.notifyDataSetChanged();
			if (activity.newsPage > 1)
				activity.newsPage -= 1;
			if (activity.newsList.size() <= 0)
				activity.showError(1, true);
			else
				DialogUtil.showToast("");
		}
		if (activity.newsListView != null) {
			activity.newsListView.onRefreshComplete();
			// Resetting to pull-from-start makes the next refresh a full reload rather than
			// another page.
			if (activity.newsMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.newsMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.newsListView.setCurrentMode(activity.newsMode);
			}
		}
	}
}
