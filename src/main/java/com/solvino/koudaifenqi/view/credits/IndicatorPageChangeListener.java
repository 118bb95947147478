/*
 * Wraps a ViewPager listener: every callback is forwarded to the delegate first, and scroll
 * progress also moves the selected dot of ViewPagerIndicator.
 */
package com.solvino.koudaifenqi.view.credits;

import android.support.v4.view.ViewPager;

import com.solvino.koudaifenqi.util.LogUtil;

/**
 * 监听ViewPager的翻页事件，用于移动指示器上的点
 */
class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
	private final ViewPager.OnPageChangeListener delegate;
	final ViewPagerIndicator indicator;

	IndicatorPageChangeListener(ViewPagerIndicator indicator,
			ViewPager.OnPageChangeListener delegate) {
		this.indicator = indicator;
		this.delegate = delegate;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// 调用ViewPager的原监听器
		delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
		// ViewPager reports position as the leftmost visible page, so it equals the current item
		// when dragging forward and is one less when dragging back. Example: current item 2,
		// dragging back gives position 1, offset 0.3, dot moved by 0.3 - 1 = -0.7.
		if(indicator.viewPager.getCurrentItem() == position){
			LogUtil.log("右");
			indicator.moveSelectedDot(indicator.viewPager.getCurrentItem(), positionOffset);
		} else {
			LogUtil.log("左");
			indicator.moveSelectedDot(indicator.viewPager.getCurrentItem(), positionOffset - 1);
		}
		
	}

	@Override
	public void onPageSelected(int position) {
		// 调用ViewPager的原监听器
		delegate.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 调用ViewPager的原监听器
		delegate.onPageScrollStateChanged(state);
	}

}
