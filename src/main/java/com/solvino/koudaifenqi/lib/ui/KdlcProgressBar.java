/*
 * Horizontal progress bar with range 0 to 100 that animates toward a target. The stepper runnable
 * moves progress up by one every 10 ms until it equals target. Each setAnimProgress2 call removes
 * the pending stepper before it sets the new target, so two animations never run at once.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条：setAnimProgress / setAnimProgress2 让进度平滑地走到目标值。
 */
public class KdlcProgressBar extends ProgressBar {

	private static final int STEP_DELAY = 10;
	private int target;

	private final Runnable stepper = new Runnable() {
		@Override
		public void run() {
			int current = getProgress();
			if (current == target) {
				return;
			}
			// Progress above target can only happen through outside setProgress calls; this jumps
			// it straight down to target.
			setProgress(current < target ? current + 1 : target);
			postDelayed(this, STEP_DELAY);
		}
	};

	public KdlcProgressBar(Context context) {
		this(context, null);
	}

	public KdlcProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		setMax(100);
	}

	/** 从 0 开始动画到 progress。 */
	public void setAnimProgress(int progress) {
		setProgress(0);
		setAnimProgress2(progress);
	}

	/** 从当前进度动画到 progress（网页加载进度用，只会前进或跳回）。 */
	public void setAnimProgress2(int progress) {
		removeCallbacks(stepper);
		// The target is clamped to 0..max. A target below the current progress is set at once,
		// without animation. Example: at 40, a request of 150 becomes 100 and takes 60 steps,
		// about 600 ms.
		target = Math.max(0, Math.min(progress, getMax()));
		if (target < getProgress()) {
			setProgress(target);
		} else {
			post(stepper);
		}
	}

	/** 设置进度条的样式：0 为红色进度，其他为灰色进度，底色为浅灰。 */
	public void setTheBackground(int style) {
		ClipDrawable progress = new ClipDrawable(new ColorDrawable(style == 0 ? 0xFFE5413B : 0xFF999999),
				Gravity.LEFT, ClipDrawable.HORIZONTAL);
		LayerDrawable layers = new LayerDrawable(new Drawable[] { new ColorDrawable(0xFFE0E0E0), progress });
		// These ids let ProgressBar find the track layer and the clipped fill layer that it scales
		// by progress.
		layers.setId(0, android.R.id.background);
		layers.setId(1, android.R.id.progress);
		setProgressDrawable(layers);
	}
}
