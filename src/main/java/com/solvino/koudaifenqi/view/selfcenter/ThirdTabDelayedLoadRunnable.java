/*
 * Sends the third tab's delayed request to finishedProjectUrl with endPage and endPageSize and no
 * type parameter. It uses endResponseListener and a tab-2 error listener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class ThirdTabDelayedLoadRunnable implements Runnable {
	
	final ThirdTabRefreshListener listener;
	
	ThirdTabDelayedLoadRunnable(  ThirdTabRefreshListener listener )
	{
		super();
		this.listener = listener;
	}

	@Override
	public void run()
	{
		listener.activity.sendGetRequest( listener.activity.finishedProjectUrl + "?page=" + listener.activity.endPage + "&pageSize=" + listener.activity.endPageSize,
				listener.activity.endResponseListener, listener.activity.new TabErrorListener( 2 ) );
	}
}
