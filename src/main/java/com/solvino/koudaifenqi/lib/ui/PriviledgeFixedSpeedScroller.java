/*
 * Scroller whose scrolls all last mDuration (500 ms): both startScroll overloads drop any caller
 * duration and pass the fixed value on, so every page change of a ViewPager using it takes the
 * same time.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的 Scroller，设入 ViewPager 后每次翻页都用同样的时长。
 */
public class PriviledgeFixedSpeedScroller extends Scroller {

	private int mDuration = 500;

	public PriviledgeFixedSpeedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, mDuration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, mDuration);
	}
}
