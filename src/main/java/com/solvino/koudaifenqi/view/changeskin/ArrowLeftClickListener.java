/*
 * Scrolls the activity's skin strip back by one item width when the left arrow is clicked. Clicks
 * that arrive before the strip has been found are ignored.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.View;

/**
 * 左箭头点击事件
 */
class ArrowLeftClickListener implements View.OnClickListener {
	final ChangeSkinActivity activity;

	ArrowLeftClickListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.skinListView != null) {
			activity.skinListView
					.scrollByArrow(MyHorizontalScrollView.ArrowDirection.ARROW_LEFT);
		}
	}
}
