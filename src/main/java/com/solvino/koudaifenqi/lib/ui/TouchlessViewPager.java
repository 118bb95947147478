/*
 * ViewPager that never intercepts or handles touch events. Swipes never change pages, while code
 * can still switch pages and child views still get their touches.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不响应手势滑动的 ViewPager，只能由代码切换页面。
 */
public class TouchlessViewPager extends ViewPager {

	public TouchlessViewPager(Context context) {
		super(context);
	}

	public TouchlessViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
