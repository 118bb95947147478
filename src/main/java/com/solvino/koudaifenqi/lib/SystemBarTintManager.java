/*
 * Tints the area under a translucent status bar. The constructor adds a plain view to the top of
 * the window's decor view, as tall as the platform's status_bar_height dimension. The setters then
 * show or hide that strip and set its colour or drawable. SystemBarConfig reads the height once,
 * when the manager is built.
 */
package com.solvino.koudaifenqi.lib;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 给透明状态栏着色：在窗口顶部放一条状态栏高度的色块。
 */
public class SystemBarTintManager {

	private final View statusBarTintView;
	private final SystemBarConfig config;

	public SystemBarTintManager(Activity activity) {
		config = new SystemBarConfig(activity);
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		statusBarTintView = new View(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				config.getStatusBarHeight());
		params.gravity = Gravity.TOP;
		statusBarTintView.setLayoutParams(params);
		// The strip stays hidden until setStatusBarTintEnabled(true), so building the manager
		// alone changes nothing on screen.
		statusBarTintView.setVisibility(View.GONE);
		decorView.addView(statusBarTintView);
	}

	public SystemBarConfig getConfig() {
		return config;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int resId) {
		statusBarTintView.setBackgroundResource(resId);
	}

	public void setStatusBarTintColor(int color) {
		statusBarTintView.setBackgroundColor(color);
	}

	/** 系统栏尺寸。 */
	public static class SystemBarConfig {
		private final int statusBarHeight;

		SystemBarConfig(Activity activity) {
			Resources res = activity.getResources();
			int id = res.getIdentifier("status_bar_height", "dimen", "android");
			// getIdentifier returns 0 when the platform has no such dimen, and the strip then gets
			// height 0.
			statusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
		}

		public int getStatusBarHeight() {
			return statusBarHeight;
		}
	}
}
