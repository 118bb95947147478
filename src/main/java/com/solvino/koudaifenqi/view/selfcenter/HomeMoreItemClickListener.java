/*
 * Handles item taps on HomeMoreActivity. When iconList has entries, the tapped entry's id is
 * parsed and passed to openFunction; otherwise fixed positions open screens: 0 the service center
 * with NoticeIndex 1, 1 invitations and 2 members, the last two through startActivityIfLogin.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.member.MyMemberActivty;
import com.solvino.koudaifenqi.view.more.ServiceCenterActivity;

class HomeMoreItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Reassigned on each fixed-position tap; only the latest intent is kept.
     */
    private Intent intent;

    final HomeMoreActivity activity;

    HomeMoreItemClickListener(HomeMoreActivity activity) {
	this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	if (this.activity.iconList.size() > 0) {
	    // position indexes iconList directly, and getId must hold an integer string, or parseInt
	    // throws NumberFormatException.
	    this.activity.openFunction(Integer.parseInt(this.activity.iconList.get(position).getId()));
	} else {
	    if (position == 0) {
		this.intent = new Intent(this.activity, ServiceCenterActivity.class);
		this.intent.putExtra("NoticeIndex", 1);
		this.activity.startActivity(this.intent);
	    }
	    if (position == 1) {
		this.intent = new Intent(this.activity, MyInvitationsActivity.class);
		CommonUtils.startActivityIfLogin(this.activity, this.intent);
	    }
	    if (position == 2) {
		this.intent = new Intent(this.activity, MyMemberActivty.class);
		CommonUtils.startActivityIfLogin(this.activity, this.intent);
	    }
	}
    }
}
