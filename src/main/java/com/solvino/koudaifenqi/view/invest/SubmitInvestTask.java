/*
 * Sends the customize submission as a POST to the personal_invest URL from detailInfo, with the
 * apr, money and period collected on click, and configListener receives the reply.
 */
package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.lib.http.HttpParams;

class SubmitInvestTask implements Runnable
{
	final CustomizeSubmitListener owner;
	private final HttpParams params;

	SubmitInvestTask(CustomizeSubmitListener customizeSubmitListener, HttpParams httpParams)
	{
		this.owner = customizeSubmitListener;
		this.params = httpParams;
	}

	@Override
	public void run()
	{
		this.owner.activity.sendPostRequest(this.owner.activity.detailInfo.getPersonal_invest(), this.params, this.owner.activity.configListener);
	}
}
