/*
 * Click handler that starts WebViewActivity with the activity's companyUrl under the "url" extra.
 * The field is read at click time, so any later change to companyUrl is picked up.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Opens the company page in a web view.
 */
class AboutWebsiteClickListener implements View.OnClickListener {

	final AboutKoudaiActivity activity;

	AboutWebsiteClickListener(final AboutKoudaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", activity.companyUrl);
		activity.startActivity(intent);
	}
}
