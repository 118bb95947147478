/*
 * Retry click for tab 1: shows that tab's list again, then starts a loading refresh of
 * newsListView.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class NoticeTabRetryClickListener implements View.OnClickListener {
	final NoticeCenterActivity activity;

	NoticeTabRetryClickListener(NoticeCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showList(1);
		activity.newsListView.setLoadRefreshing();
	}
}
