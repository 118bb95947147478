package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Listener for the guide button of the invitation page.
 */
class StrategyClickListener implements View.OnClickListener {
	
	/** The Url of the guidance */
	private final String url;
	
	/** The title of the webiew page */
	private final String title;
	
	final InvitationInfoResponseListener owner;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param url - The Url of the guidance
	 * @param title - The title of the webiew page
	 */
	StrategyClickListener(final InvitationInfoResponseListener owner, final String url, final String title) {
		this.owner = owner;
		this.url = url;
		this.title = title;
	}
	
	/** {@inheritDoc} */
	public void onClick(View v) {
		// strategy_url may be empty; the button then does nothing. A missing title is passed as an
		// empty string.
		if (!CommonUtils.isEmpty(url)) {
			Intent intent = new Intent(owner.activity, WebViewActivity.class);
			// WebViewActivity always receives a non-null title here.
			intent.putExtra("title", CommonUtils.isEmpty(title) ? "" : title);
			intent.putExtra("url", url);
			owner.activity.startActivity(intent);
		}
	}
}
