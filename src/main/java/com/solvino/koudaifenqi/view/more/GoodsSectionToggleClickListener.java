/*
 * Group click handler for the third tab's expandable list that animates a collapse when the group
 * is open and an expansion when it is closed. Returning true marks the click as handled, so the
 * list's default toggle does not also run.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Toggles a group of the third tab's list.
 */
class GoodsSectionToggleClickListener implements ExpandableListView.OnGroupClickListener {

	final ServiceCenterActivity activity;

	GoodsSectionToggleClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		if (activity.thirdTabList.isGroupExpanded(groupPosition)) {
			activity.thirdTabList.collapseGroupWithAnimation(groupPosition);
		} else {
			activity.thirdTabList.expandGroupWithAnimation(groupPosition);
		}
		return true;
	}

}
