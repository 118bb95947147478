package com.solvino.koudaifenqi.view.fragment;

/**
 * Starts the transfer list refreshing. transferZoneListView must be non-null when this runs.
 */
class LoadingIndicatorTask implements Runnable {
	final ProductListFragment fragment;

	LoadingIndicatorTask(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// 触发加载
		fragment.transferZoneListView.setLoadRefreshing();
	}
}
