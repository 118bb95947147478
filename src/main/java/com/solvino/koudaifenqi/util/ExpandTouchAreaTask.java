/*
 * Enlarges a view's tappable area. It reads the view's hit rectangle in parent coordinates, pushes
 * each edge outward by its own pixel amount, and installs a TouchDelegate on the parent that
 * forwards touches in that larger rectangle to the view.
 */
package com.solvino.koudaifenqi.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

class ExpandTouchAreaTask implements Runnable {

	private final View view;

	private final int expandTop;

	private final int expandBottom;

	private final int expandLeft;

	private final int expandRight;

	/**
	 * 构造方法
	 * 
	 * @param view
	 *            view
	 * @param expandTop
	 *            上
	 * @param expandBottom
	 *            下
	 * @param expandLeft
	 *            左
	 * @param expandRight
	 *            右
	 */
	ExpandTouchAreaTask(View view, int expandTop, int expandBottom, int expandLeft, int expandRight) {
		super();
		this.view = view;
		this.expandTop = expandTop;
		this.expandBottom = expandBottom;
		this.expandLeft = expandLeft;
		this.expandRight = expandRight;
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		Rect rect = new Rect();
		this.view.setEnabled(true);
		this.view.getHitRect(rect);

		// Top and left shrink while bottom and right grow. For example, a hit rect of
		// (10,20)-(50,60) with every expansion set to 8 becomes (2,12)-(58,68).
		rect.top -= this.expandTop;
		rect.bottom += this.expandBottom;
		rect.left -= this.expandLeft;
		rect.right += this.expandRight;

		TouchDelegate touchDelegate = new TouchDelegate(rect, view);
		// parent为touch区域
		((View) this.view.getParent()).setTouchDelegate(touchDelegate);
	}
}
