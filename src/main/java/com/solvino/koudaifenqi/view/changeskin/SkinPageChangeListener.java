/*
 * Shows the full-size image for a selected position in the preview without saving it; it is used
 * when the saved item is selected on load.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.View;

/**
 * 皮肤背景滚动项改变事件
 */
class SkinPageChangeListener implements MyHorizontalScrollView.OnImageChangeListener {
	final ChangeSkinActivity activity;

	SkinPageChangeListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageChanged(int position, View view) {
		activity.skinImage.setImageResource(activity.mainImages.get(position));
	}
}
