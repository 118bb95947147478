/*
 * Handles the customize submit response. It first closes the progress dialog and removes the
 * pending timeout. It then shows the server message, with a button that finishes the screen on
 * code 0 or only dismisses the dialog on any other code.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class InvestSubmitListener implements Response.Listener<JSONObject>
{
	final PersonalCustomizeActivity activity;

	InvestSubmitListener(PersonalCustomizeActivity personalCustomizeActivity)
	{
		this.activity = personalCustomizeActivity;
	}

	public void onResponse(JSONObject response)
	{
		handleSubmitResult(response);
	}

	public void handleSubmitResult(JSONObject json)
	{
		this.activity.dialog.cancel();
		activity.handler.removeMessages(activity.MSG_TIMEOUT);
		try
		{
			if (json.getInt("code") == 0)
			{
				// -1 is Activity.RESULT_OK, returned to the caller on success.
				this.activity.setResult(-1);
				DialogUtil.showMessageDialog(this.activity, new FinishClickListener(this), json.optString("message"));
				
			}
			else
			{
				this.activity.dialog = DialogUtil.showMessageDialog(this.activity, new DismissClickListener(this), json.optString("message"));
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
}
