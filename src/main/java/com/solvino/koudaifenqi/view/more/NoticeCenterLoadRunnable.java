/*
 * Starts a loading refresh on the list of the selected tab: noticeListView for selectedIndex 0,
 * and newsListView for any other index.
 */
package com.solvino.koudaifenqi.view.more;

class NoticeCenterLoadRunnable implements Runnable {
	final NoticeCenterActivity activity;

	NoticeCenterLoadRunnable(NoticeCenterActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.selectedIndex == 0)
			activity.noticeListView.setLoadRefreshing();
		else
			activity.newsListView.setLoadRefreshing();
	}
}
