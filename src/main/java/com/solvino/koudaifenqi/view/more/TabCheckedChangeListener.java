/*
 * Radio group listener that keeps the tab indicator, the content pager and analytics in step with
 * the checked button. It matches checkedId against categoryIds to find the tab index, slides
 * bannerImage there and switches the pager. It then recolors the tabs and stores the new offset.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Moves the tab indicator and the pager to the checked tab.
 */
class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	final ServiceCenterActivity activity;

	TabCheckedChangeListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		AnimationSet animationSet = new AnimationSet(true);
		TranslateAnimation translateAnimation;

		for (int i = 0; i < activity.categoryCount; i++) {
			if (checkedId == activity.categoryIds[i]) {
				// The slide starts at the previous offset and ends at i * categoryItemWidth, so
				// tab 2 with width 120 ends at 240. fillAfter keeps the image there once the 300
				// ms animation ends.
				translateAnimation = new TranslateAnimation(
						activity.bannerOffset, i * activity.categoryItemWidth,
						0, 0);

				animationSet.addAnimation(translateAnimation);
				animationSet.setFillAfter(true);
				animationSet.setDuration(300);

				activity.bannerImage.startAnimation(animationSet);
				activity.contentPager.setCurrentItem(i);

				// 收集tab点击信息
				Properties p = new Properties();
				p.setProperty("Self_help_tab", "Tab=" + i);
				StatService.trackCustomKVEvent(activity, "Self_help_tab", p);
			}
		}
		activity.updateCategoryColors(activity.categoryGroup);
		// bannerOffset is recomputed after the animation starts and becomes the start point of the
		// next slide.
		activity.bannerOffset = activity
				.getIndicatorOffset(activity.categoryGroup);

	}
}
