/*
 * Retry click for tab 0: shows that tab's list again, then starts a loading refresh of
 * noticeListView.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class NewsTabRetryClickListener implements View.OnClickListener {
	final NoticeCenterActivity activity;

	NewsTabRetryClickListener(NoticeCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showList(0);
		activity.noticeListView.setLoadRefreshing();
	}
}
