/*
 * 300 ms animation that grows a hidden view from 0 to its measured height, or shrinks a visible
 * one to nothing, setting its layout height each frame. The constructor fixes the direction and
 * full height and sets the arrow's final rotation at once.
 */
package com.solvino.koudaifenqi.lib.ui.animation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * 展开或收起一个视图（列表项下方的详情）：隐藏时展开，显示时收起，同时把箭头转向。
 */
public class ViewExpandAnimation extends Animation {

	private final View view;
	private final ImageView arrow;
	private final boolean expand;
	private final int fullHeight;

	public ViewExpandAnimation(View view, ImageView arrow, Activity activity) {
		this.view = view;
		this.arrow = arrow;
		this.expand = view.getVisibility() != View.VISIBLE;
		int width = activity.getWindow().getDecorView().getWidth();
		// Before the window is laid out its width is 0, so the width is left unconstrained instead
		// of forced to zero.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		fullHeight = view.getMeasuredHeight();
		setDuration(300);
		if (expand) {
			// The height is set to 0 before the view is shown so it never appears at full size;
			// the view must already have LayoutParams.
			view.getLayoutParams().height = 0;
			view.setVisibility(View.VISIBLE);
		}
		if (arrow != null) {
			arrow.setRotation(expand ? 180 : 0);
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (interpolatedTime < 1f) {
			// Example: a fullHeight of 200, collapsing at progress 0.25, gives a height of 150.
			float part = expand ? interpolatedTime : 1f - interpolatedTime;
			params.height = (int) (fullHeight * part);
		} else {
			// The last frame restores WRAP_CONTENT so later content changes resize the view, and a
			// collapsed view is then hidden.
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (!expand) {
				view.setVisibility(View.GONE);
			}
		}
		view.requestLayout();
	}
}
