/*
 * Opens the service agreement in WebViewActivity after hiding the keyboard. It appends "?type=kdb"
 * or "?type=pay" to agreementUrl according to isKdb and sets the matching title.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ProtocolClickListener implements View.OnClickListener
{
	final NewInvestAccountActivity activity;

	ProtocolClickListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onClick(View view)
	{
		Intent intent = new Intent(this.activity, WebViewActivity.class);
		if (this.activity.isKdb)
		{
			// String.valueOf turns a null agreementUrl into "null", so building the URL cannot
			// throw here.
			intent.putExtra("url", new StringBuilder(String.valueOf(this.activity.agreementUrl)).append("?type=kdb").toString());
			intent.putExtra("title", "口袋宝服务协议");
		}
		else
		{
			intent.putExtra("url", new StringBuilder(String.valueOf(this.activity.agreementUrl)).append("?type=pay").toString());
			intent.putExtra("title", "支付服务协议");
		}
		activity.keyboardUtil.hideKeyboard(false);
		activity.startActivity(intent);
	}
}
