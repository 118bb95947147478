/*
 * Opens WebViewActivity with the title 会员等级说明 and the rule page address from the activity's
 * memberInfo. That address is read at tap time, so memberInfo must already be set when the user
 * taps.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class RuleClickListener implements View.OnClickListener{
	
	final MyMemberActivty memberActivity;

	RuleClickListener(MyMemberActivty memberActivity) {
		super();
		this.memberActivity = memberActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(memberActivity,WebViewActivity.class);
		intent.putExtra("title", "会员等级说明");
		intent.putExtra("url", memberActivity.memberInfo.getRule_page());
		memberActivity.startActivity(intent);
	}

}
