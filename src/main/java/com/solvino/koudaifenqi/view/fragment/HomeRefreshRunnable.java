/*
 * Runs the delayed home-index request posted by HomeRefreshListener, using the fragment's URL and
 * response listener.
 */
package com.solvino.koudaifenqi.view.fragment;

class HomeRefreshRunnable
	implements Runnable
{
	final HomeRefreshListener owner;

	HomeRefreshRunnable(HomeRefreshListener homerefreshlistener)
	{
		super();
		owner = homerefreshlistener;
	}

	public void run()
	{
		owner.fragment.requestGet(owner.fragment.indexUrl, owner.fragment.homeListener, owner.fragment.new RequestErrorListener(0));
	}
}
