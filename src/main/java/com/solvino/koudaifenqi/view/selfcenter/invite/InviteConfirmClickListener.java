package com.solvino.koudaifenqi.view.selfcenter.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.GroupMemberBean;

import java.util.ArrayList;

class InviteConfirmClickListener implements View.OnClickListener {
	final InviteChooseFriendsActiviy activity;
	InviteConfirmClickListener(InviteChooseFriendsActiviy activity) {
		this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		ArrayList<String> selectContactList=new ArrayList<String>();
	    // Each selected position must be a valid index into allMembers. Entries come back as
	    // "name(number)", in the order selectedPositions iterates; the invitations screen parses
	    // the number from the brackets.
	    for (Integer i : activity.selectedPositions) {
			GroupMemberBean member = activity.allMembers.get(i);
			selectContactList.add(member.getName() + "(" + member.getMobileNo() + ")");
		}
	    Intent data =new Intent(); 
	    data.putStringArrayListExtra("selectContactList", selectContactList);
	    // The caller reads the names from the "selectContactList" extra.
	    activity.setResult(Activity.RESULT_OK,data);
	    activity.finish();
	}
}
