/*
 * Sends the second tab's delayed request to transferUrl with the current transferPage,
 * transferPageSize and type=2. It uses transferResponseListener and a tab-1 error listener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class SecondTabDelayedLoadRunnable implements Runnable {
	
	final SecondTabRefreshListener listener;
	
	SecondTabDelayedLoadRunnable(  SecondTabRefreshListener listener )
	{
		super();
		this.listener = listener;
	}

	@Override
	public void run()
	{
		listener.activity.sendGetRequest( listener.activity.transferUrl + "?page=" + listener.activity.transferPage + "&pageSize=" + listener.activity.transferPageSize
				+ "&type=" + 2, listener.activity.transferResponseListener, listener.activity.new TabErrorListener( 1 ) );
	}
}
