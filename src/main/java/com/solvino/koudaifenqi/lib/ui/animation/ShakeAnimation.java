/*
 * Rotation animation that moves linearly between two angles around a pivot given by type/value
 * pairs, like RotateAnimation. Unlike it, the two angles can be read and changed while it plays.
 */
package com.solvino.koudaifenqi.lib.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 在 mFromDegrees 与 mToDegrees 之间摆动的旋转动画；两个角度可在播放中修改。
 */
public class ShakeAnimation extends Animation {

	private float mFromDegrees;
	private float mToDegrees;
	private final int mPivotXType;
	private final float mPivotXValue;
	private final int mPivotYType;
	private final float mPivotYValue;
	private float mPivotX;
	private float mPivotY;

	public ShakeAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
			int pivotYType, float pivotYValue) {
		mFromDegrees = fromDegrees;
		mToDegrees = toDegrees;
		mPivotXType = pivotXType;
		mPivotXValue = pivotXValue;
		mPivotYType = pivotYType;
		mPivotYValue = pivotYValue;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// A pivot can be relative to the view or the parent, so it is turned into pixels only
		// here, once the sizes are known.
		mPivotX = resolveSize(mPivotXType, mPivotXValue, width, parentWidth);
		mPivotY = resolveSize(mPivotYType, mPivotYValue, height, parentHeight);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// The angles are read every frame, so the setters take effect on the next frame. Example:
		// from -5 to 5 at progress 0.5 gives 0 degrees.
		float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
		t.getMatrix().setRotate(degrees, mPivotX, mPivotY);
	}

	public float getmFromDegrees() {
		return mFromDegrees;
	}

	public void setmFromDegrees(float fromDegrees) {
		mFromDegrees = fromDegrees;
	}

	public float getmToDegrees() {
		return mToDegrees;
	}

	public void setmToDegrees(float toDegrees) {
		mToDegrees = toDegrees;
	}
}
