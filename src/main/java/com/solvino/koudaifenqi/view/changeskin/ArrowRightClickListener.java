/*
 * Scrolls the activity's skin strip forward by one item width when the right arrow is clicked.
 * Clicks that arrive before the strip has been found are ignored.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.View;

/**
 * 右箭头点击事件
 */
class ArrowRightClickListener implements View.OnClickListener {
	final ChangeSkinActivity activity;

	ArrowRightClickListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.skinListView != null) {
			activity.skinListView
					.scrollByArrow(MyHorizontalScrollView.ArrowDirection.ARROW_RIGHT);
		}
	}
}
