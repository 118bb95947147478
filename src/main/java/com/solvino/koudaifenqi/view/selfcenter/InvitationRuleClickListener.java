package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Listener for the Invitation Rule button.<br>
 * <p>This listener will start the WebViewActivity to show the rules.</p>
 */
class InvitationRuleClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	InvitationRuleClickListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	/** {@inheritDoc} */
	public void onClick(View v) {
		// shareImageUrl comes from rule_url; while it is empty the click does nothing. An empty
		// rule_title falls back to a fixed title.
		if (!CommonUtils.isEmpty(activity.shareImageUrl)) {
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("title", CommonUtils.isEmpty(activity.shareDescription) ? "当月奖励规则" : activity.shareDescription);
			intent.putExtra("url", activity.shareImageUrl);
			activity.startActivity(intent);
		}
	}
}
