/*
 * Sends the first tab's request after a delay. It reads finishedPage when it runs, not when it is
 * posted.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class FirstTabDelayedLoadRunnable implements Runnable {
	
	final FirstTabRefreshListener listener;
	private final String prefix;
	private final String suffix;
	
	FirstTabDelayedLoadRunnable(  FirstTabRefreshListener listener, String prefix, String suffix )
	{
		super();
		this.listener = listener;
		this.prefix = prefix;
		this.suffix = suffix;
	}

	@Override
	public void run()
	{
		// The URL is prefix + page + suffix. Each request gets its own error listener for tab 0
		// and shares finishedResponseListener.
		listener.activity.sendGetRequest( prefix + listener.activity.finishedPage + suffix,
				listener.activity.finishedResponseListener, listener.activity.new TabErrorListener( 0 ) );
	}
}
