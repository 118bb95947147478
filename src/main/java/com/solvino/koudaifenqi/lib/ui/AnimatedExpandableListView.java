/*
 * ExpandableListView whose newly expanded group's children fade in over 300 ms.
 * expandGroupWithAnimation marks the group on the adapter before expanding. The adapter's final
 * getChildView then starts an alpha animation on each real child view while that mark holds, and
 * it clears the mark once it builds the group's last child. Collapsing only clears the mark, so a
 * collapse is not animated.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 展开、收起分组时子项淡入淡出的 ExpandableListView。
 * 适配器继承 AnimatedExpandableListAdapter，实现 getRealChildView / getRealChildrenCount。
 */
public class AnimatedExpandableListView extends ExpandableListView {

	private static final int DURATION = 300;

	public AnimatedExpandableListView(Context context) {
		super(context);
	}

	public AnimatedExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * If the adapter is not an AnimatedExpandableListAdapter, this behaves exactly like
	 * expandGroup.
	 */
	public boolean expandGroupWithAnimation(int groupPos) {
		AnimatedExpandableListAdapter adapter = adapter();
		if (adapter != null) {
			adapter.animatingGroup = groupPos;
		}
		return expandGroup(groupPos);
	}

	public boolean collapseGroupWithAnimation(int groupPos) {
		AnimatedExpandableListAdapter adapter = adapter();
		if (adapter != null) {
			// Clearing the mark here means that a group collapsed before its last child was built
			// will not fade its children on a later layout.
			adapter.animatingGroup = -1;
		}
		return collapseGroup(groupPos);
	}

	private AnimatedExpandableListAdapter adapter() {
		return getExpandableListAdapter() instanceof AnimatedExpandableListAdapter
				? (AnimatedExpandableListAdapter) getExpandableListAdapter() : null;
	}

	/** 子项由 getRealChildView / getRealChildrenCount 提供；刚展开的分组的子项淡入。 */
	public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

		/**
		 * -1 means no group is fading.
		 */
		int animatingGroup = -1;

		public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent);

		public abstract int getRealChildrenCount(int groupPosition);

		@Override
		public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent) {
			View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
			// Example: expanding group 2 with three children fades children 0, 1 and 2. Building
			// child 2 (isLastChild) resets the mark, so scrolling back to them later shows them
			// without a fade.
			if (groupPosition == animatingGroup) {
				Animation fade = new AlphaAnimation(0f, 1f);
				fade.setDuration(DURATION);
				view.startAnimation(fade);
				if (isLastChild) {
					animatingGroup = -1;
				}
			}
			return view;
		}

		@Override
		public final int getChildrenCount(int groupPosition) {
			return getRealChildrenCount(groupPosition);
		}
	}
}
