/*
 * On an item click, shows the matching full-size image in the preview and saves the clicked
 * position as the chosen background.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.View;

/**
 * 皮肤背景项点击事件
 */
class SkinItemClickListener implements MyHorizontalScrollView.OnItemClickListener {
	final ChangeSkinActivity activity;

	SkinItemClickListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v, int position) {
		activity.skinImage.setImageResource(activity.mainImages.get(position));
		activity.saveSkinPosition(position);
	}
}
