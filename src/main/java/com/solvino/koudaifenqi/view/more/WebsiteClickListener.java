package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Opens the company website of the about screen in a web view.
 */
class WebsiteClickListener implements View.OnClickListener {
	final AboutKoudaiActivity activity;

	WebsiteClickListener(final AboutKoudaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The configured site may be given without a scheme, e.g. "www.example.com".
		String url = activity.website.startsWith("http") ? activity.website : "http://" + activity.website;
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", activity.website);
		activity.startActivity(intent);
	}
}
