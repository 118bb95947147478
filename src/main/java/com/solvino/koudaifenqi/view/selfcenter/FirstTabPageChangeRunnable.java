/*
 * Runnable owned by the page-change listener that starts a refresh of the first tab's list through
 * that listener's owner.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class FirstTabPageChangeRunnable implements Runnable {
	final AccountFinished.MyOnPageChangeListener listener;
	
	FirstTabPageChangeRunnable( AccountFinished.MyOnPageChangeListener listener )
	{
		super();
		this.listener = listener;
	}

	@Override
	public void run()
	{
		listener.owner.firstListView.setLoadRefreshing();
	}
}
