/*
 * 500 ms animation that leaves the Transformation untouched and reports each frame's progress to a
 * RotateYAnimation.InterpolatedTimeListener. At progress 0.5 the reported time passed is 250 ms.
 */
package com.solvino.koudaifenqi.lib.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 不做变换、只把每帧进度交给监听者的动画，由监听者自行改变视图（缩放、透明度、换页）。
 */
public class CustomerInterpolatorAnimation extends Animation {

	private final RotateYAnimation.InterpolatedTimeListener listener;

	public CustomerInterpolatorAnimation(RotateYAnimation.InterpolatedTimeListener listener) {
		this.listener = listener;
		setDuration(500);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (listener != null) {
			listener.onInterpolatedTimeChanged(interpolatedTime, (int) (interpolatedTime * getDuration()));
		}
	}
}
