/*
 * Group click handler for the first tab's expandable list that toggles the clicked group with
 * animation and then reports a custom analytics event. Returning true suppresses the list's
 * default toggle.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;
import android.widget.ExpandableListView;

import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Toggles a group of the first tab's list and reports the click.
 */
class SelfHelpGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final ServiceCenterActivity activity;

	SelfHelpGroupClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		if (activity.firstTabList.isGroupExpanded(groupPosition)) {
			activity.firstTabList.collapseGroupWithAnimation(groupPosition);
		} else {
			activity.firstTabList.expandGroupWithAnimation(groupPosition);
		}
		// 收集标题点击信息
		Properties p = new Properties();
		// The value joins the group index and that item's laudCount, so group 2 with laudCount 15
		// gives "tittleID=2Agree15". firstTabItems must hold an entry at every group position.
		p.setProperty("Self_help_link", "tittleID=" + groupPosition + "Agree"
				+ activity.firstTabItems.get(groupPosition).laudCount);
		StatService.trackCustomKVEvent(activity, "Self_help_link", p);
		return true;
	}
}
