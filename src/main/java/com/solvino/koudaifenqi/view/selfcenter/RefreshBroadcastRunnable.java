package com.solvino.koudaifenqi.view.selfcenter;

/**
 * Runs on the handler after a broadcast and starts a refresh on the first and second tab lists.
 * The third list is left alone.
 */
class RefreshBroadcastRunnable implements Runnable {
	
	final RefreshBroadcastReceiver receiver;
	
	RefreshBroadcastRunnable( RefreshBroadcastReceiver receiver )
	{
		super();
		this.receiver = receiver;
	}

	@Override
	public void run()
	{
		receiver.activity.firstListView.setLoadRefreshing();
		receiver.activity.secondListView.setLoadRefreshing();
	}
}
