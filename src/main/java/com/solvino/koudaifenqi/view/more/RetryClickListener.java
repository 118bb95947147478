package com.solvino.koudaifenqi.view.more;

import android.view.View;

/**
 * Requests the service center data again and shows the loading state.
 */
class RetryClickListener implements View.OnClickListener {

	final ServiceCenterActivity activity;

	RetryClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The request is queued before the loading view shows. The success listener later swaps it
		// for content or the error view.
		activity.sendGetRequest(activity.hallUrl, activity.supportListener,
				activity.new NetworkErrorListener());
		activity.showLoading();

	}
}
