package com.solvino.koudaifenqi.view.more;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley listener for the type=2 list that fills newsList; its UI index is 1.
 */
class NoticeTabResponseListener implements Response.Listener {
	final NoticeCenterActivity activity;

	NoticeTabResponseListener(NoticeCenterActivity paramNoticeCenterActivity) {
		activity = paramNoticeCenterActivity;
	}

	public void onResponse(Object paramObject) {
		parseArticles((JSONObject) paramObject);
	}

	public void parseArticles(JSONObject paramJSONObject) {
		try {
			if (paramJSONObject.getInt("code") == 0) {
				JSONArray localJSONArray = paramJSONObject.getJSONArray("articles");
				// Page 1 replaces the list; later pages append to it.
				if (activity.newsPage == 1)
					activity.newsList.clear();
				for (int i = 0; i < localJSONArray.length(); i++) {
					JSONObject localJSONObject = localJSONArray.getJSONObject(i);
					// "top" defaults to "0"; a missing required field throws and is handled by the
					// catch.
					activity.newsList.add(new NoticeCenterInfo(localJSONObject.getString("id"), localJSONObject.getString("title"), localJSONObject.getString("content"), localJSONObject.getString("summary"), localJSONObject.getString("created_at"), localJSONObject.getInt("showShare"), localJSONObject.getString("share_url"), localJSONObject.has("top") ? localJSONObject.getString("top") : "0", localJSONObject.optString("top_img"), localJSONObject.optString("award_config")));
				}
				KDLCApplication.instance.putString("isNoticeCenterRedDot", "false");
				if (!activity.newsList.isEmpty())
					KDLCApplication.instance.putString("lastNoticeTime", ((NoticeCenterInfo) activity.newsList.get(0)).getCreated_at());
				if (activity.newsList.size() <= 0)
					activity.showEmpty(1);
				// A short page, for example 3 of 10, sets newsHasMore to false.
				if (localJSONArray.length() < activity.newsPageSize)
					activity.newsHasMore = false;
				activity.newsAdapter.notifyDataSetChanged();
			} else if (paramJSONObject.getInt("code") == -2) {
				// Code -2 opens the login dialog and leaves the list untouched.
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				if (activity.newsList.size() <= 0)
					activity.showError(1, true);
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity, paramJSONObject.getString("message"));
			}
		} catch (Exception localException) {
			activity.newsAdapter.notifyDataSetChanged();
			if (activity.newsList.size() <= 0)
				activity.showError(1, true);
			else
				DialogUtil.showToast("");
		}
		// Runs on every outcome, so the spinner stops and load-more returns to pull-from-start.
		if (activity.newsListView != null) {
			activity.newsListView.onRefreshComplete();
			if (activity.newsMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.newsMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.newsListView.setCurrentMode(activity.newsMode);
			}
		}
	}
}
