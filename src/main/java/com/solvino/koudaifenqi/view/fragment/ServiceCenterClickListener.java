/*
 * Opens the service center screen from the owning fragment's activity on each click, with no
 * extras in the intent.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.ServiceCenterActivity;

class ServiceCenterClickListener implements View.OnClickListener{

	final MoreFragment owner;
	
	ServiceCenterClickListener(MoreFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent msgCenterIntent = new Intent(owner.activity,
				ServiceCenterActivity.class);
		owner.activity.startActivity(msgCenterIntent);
	}

}
