/*
 * Callback that receives a view's new and previous width and height.
 */
package com.solvino.koudaifenqi.lib.ui.RelativeLayout;

/**
 * ResizeRelativeLayout 尺寸变化（如软键盘弹出、收起）时的回调。
 */
public interface ResizeListener {
	void onResize(int w, int h, int oldw, int oldh);
}
