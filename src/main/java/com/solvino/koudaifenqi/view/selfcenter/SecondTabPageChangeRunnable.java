/*
 * Runnable owned by the page-change listener that starts a refresh of the second tab's list
 * through that listener's owner.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class SecondTabPageChangeRunnable implements Runnable {
	final AccountFinished.MyOnPageChangeListener listener;
	
	SecondTabPageChangeRunnable( AccountFinished.MyOnPageChangeListener listener )
	{
		super();
		this.listener = listener;
	}

	@Override
	public void run()
	{
		listener.owner.secondListView.setLoadRefreshing();
	}
}
