/*
 * Group click handler for the first task list that toggles the tapped group with animation. A
 * collapsed group expands and an expanded group collapses.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;
import android.widget.ExpandableListView;

class TaskHallGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final TaskHallActivity activity;

	TaskHallGroupClickListener(TaskHallActivity taskHallActivity) {
		activity = taskHallActivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		if (activity.firstListView.isGroupExpanded(groupPosition)) {
			activity.firstListView.collapseGroupWithAnimation(groupPosition);
		} else {
			activity.firstListView.expandGroupWithAnimation(groupPosition);
		}
		// Returning true consumes the click so the list's own default toggle does not also run.
		return true;
	}

}
