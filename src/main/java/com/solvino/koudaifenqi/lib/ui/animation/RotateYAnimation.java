/*
 * Turns a view a full circle around the vertical axis through (centerX, centerY) over 600 ms. Each
 * frame's progress goes to an optional listener before the matrix is computed. setFillAfter keeps
 * the last frame, which at 360 degrees matches the start.
 */
package com.solvino.koudaifenqi.lib.ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕 Y 轴翻转一周的动画（600 ms），每帧把进度告诉 InterpolatedTimeListener。
 * reverse 为 true 时反向翻转。
 */
public class RotateYAnimation extends Animation {

	public static final int DURATION = 600;

	/** 每帧回调：进度 0..1，以及按进度算出的已过毫秒数。 */
	public interface InterpolatedTimeListener {
		void onInterpolatedTimeChanged(float interpolatedTime, int timePassed);
	}

	private final float centerX;
	private final float centerY;
	private final boolean reverse;
	private final InterpolatedTimeListener listener;
	private final Camera camera = new Camera();

	public RotateYAnimation(float centerX, float centerY, boolean reverse, InterpolatedTimeListener listener) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
		this.listener = listener;
		setDuration(DURATION);
		setFillAfter(true);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (listener != null) {
			listener.onInterpolatedTimeChanged(interpolatedTime, (int) (interpolatedTime * getDuration()));
		}
		// Example: progress 0.25 gives 90 degrees, with the view edge-on; with reverse set it
		// gives -90.
		float degrees = 360f * interpolatedTime * (reverse ? -1 : 1);
		Matrix matrix = t.getMatrix();
		// The shared Camera is saved and restored each frame so rotations do not add up. The two
		// translations move the pivot from the origin to the given centre.
		camera.save();
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
