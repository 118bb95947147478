/*
 * On a network error it cancels the activity's dialog if one exists; nothing else is shown and no
 * screen state changes.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvestErrorListener implements Response.ErrorListener
{
	final NewInvestAccountActivity activity;

	InvestErrorListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError)
	{
		if (this.activity.dialog != null)
		{
			this.activity.dialog.cancel();
		}

	}
}
