/*
 * Opens WebViewActivity with the activity's fundNoticeUrl, read at click time, as the "url" extra
 * and a fixed title string as the "title" extra.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class FundDescriptionClickListener implements View.OnClickListener {
	
	final MyFundsActivity activity;
	
	FundDescriptionClickListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", activity.fundNoticeUrl);
		intent.putExtra("title", "基金说明");
		activity.startActivity(intent);
	}
}
