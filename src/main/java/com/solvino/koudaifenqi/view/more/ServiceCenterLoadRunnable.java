/*
 * Runnable that sends the GET to hallUrl, with supportListener receiving the reply and a new
 * NetworkErrorListener receiving failures.
 */
package com.solvino.koudaifenqi.view.more;

/**
 * Requests the service center data.
 */
class ServiceCenterLoadRunnable implements Runnable {

	final ServiceCenterActivity activity;

	ServiceCenterLoadRunnable(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sendGetRequest(activity.hallUrl, activity.supportListener,
				activity.new NetworkErrorListener());
	}
}
