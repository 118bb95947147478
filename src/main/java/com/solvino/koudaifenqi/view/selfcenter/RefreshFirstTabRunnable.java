package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Starts a refresh of the first tab's list whenever it is run.
 */
class RefreshFirstTabRunnable implements Runnable {
	
	final AccountFinished activity;
	
	RefreshFirstTabRunnable( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.firstListView.setLoadRefreshing();
	}
}
