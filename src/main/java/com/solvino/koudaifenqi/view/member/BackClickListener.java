/*
 * Handles the back action of MyMemberActivty. When its redirectType is 1, it opens MainActivity
 * with the TO_FRAGMENT extra set to 2; for any other value it just finishes the activity.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.view.MainActivity;

class BackClickListener implements View.OnClickListener{

	final MyMemberActivty memberActivity;

	BackClickListener(MyMemberActivty memberActivity) {
		super();
		this.memberActivity = memberActivity;
	}

	@Override
	public void onClick(View v) {
		if (1 == memberActivity.redirectType) {
			Intent intent = new Intent(memberActivity, MainActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and removes
			// the activities above it, this one included, so finish is not called on this path.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(CommonConstants.TO_FRAGMENT,2);
			memberActivity.startActivity(intent);
		} else {
			memberActivity.finish();
		}
	}

}
