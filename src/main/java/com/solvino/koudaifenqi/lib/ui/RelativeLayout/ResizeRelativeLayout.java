/*
 * RelativeLayout that passes each size change on to an optional ResizeListener, so a screen can
 * react when its layout is resized.
 */
package com.solvino.koudaifenqi.lib.ui.RelativeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 尺寸变化时通知 ResizeListener 的 RelativeLayout。
 */
public class ResizeRelativeLayout extends RelativeLayout {

	private ResizeListener resizeListener;

	public ResizeRelativeLayout(Context context) {
		super(context);
	}

	public ResizeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setResizeListener(ResizeListener listener) {
		resizeListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A listener is optional; without one, only RelativeLayout itself handles the size change.
		if (resizeListener != null) {
			resizeListener.onResize(w, h, oldw, oldh);
		}
	}
}
