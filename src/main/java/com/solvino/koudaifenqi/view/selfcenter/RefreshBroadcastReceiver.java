/*
 * For any intent, whatever its action, schedules a refresh of the first two tab lists on the
 * activity's handler 500 ms later.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshBroadcastReceiver extends BroadcastReceiver
{
	final AccountFinished activity;
	
	RefreshBroadcastReceiver( AccountFinished activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		intent.getAction();
		activity.handler.postDelayed( new RefreshBroadcastRunnable( this ), 500 );
	}
}
