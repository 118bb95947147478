/*
 * Touch listener that lets the user stretch a SelfCenterFragment2 header by pulling down on its
 * list. The first down or move event of a gesture checks whether the list can pull down and stores
 * the result in both canScroll and the fragment's canPull. While both hold, moves grow the header;
 * a release resets it to its base height and, if the finger ended lower than it started, posts
 * HeaderExpandTask. autoLoadEnabled is set false on every down or move and set back to true only
 * on a release inside a pull.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

class HeaderTouchListener implements android.view.View.OnTouchListener {
	final SelfCenterFragment2 fragment;
	/**
	 * Height computed on the last downward move, in pixels.
	 */
	private int targetHeight;
	/**
	 * Set once a move goes downward. Until release, later moves are reported as handled even if
	 * the finger goes back above the start.
	 */
	private boolean pulled;
	/**
	 * Makes the canPullDown check run once per gesture; it is reset on up or cancel.
	 */
	private boolean touchActive;
	/** 垂直起始位置 */
	public float touchStartY;
	/** 垂直距离 */
	public float touchDeltaY;
	/**
	 * Result of that check for the current gesture.
	 */
	private boolean canScroll;

	HeaderTouchListener(final SelfCenterFragment2 fragment) {
		this.fragment = fragment;
		pulled = false;
		touchActive = false;
		touchStartY = 0;
		touchDeltaY = 0;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		boolean handled = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// 触摸时暂停自动加载
			fragment.autoLoadEnabled = false;
			// 设置触摸标志为TRUE
			fragment.touching = true;
			if (!touchActive) {
				// 判断是否可以下拉
				canScroll = CommonUtils.canPullDown(fragment.selfcenterList);
				fragment.canPull = canScroll;
				touchActive = true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// 设置触摸标志为FALSE
			fragment.touching = false;
			fragment.touchReleased = true;
			touchActive = false;
			break;
		default:
			break;
		}
		if (canScroll && fragment.canPull) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchStartY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A start below 1 counts as unset, since the reset value is 0, so the first move
				// takes the current y as the start. A real touch at y 0.5 is restarted the same
				// way.
				if (touchStartY < 1) {
					touchStartY = event.getY();
				}
				touchDeltaY = event.getY() - touchStartY;
				if (touchDeltaY >= 0) {
					pulled = true;
					// The header grows by 0.4 of the drag. With a screen height of 400, a ratio of 0.5 and
					// a 100 px drag, the height is 200 + 40 = 240.
					targetHeight = (int) (fragment.screenHeight * fragment.headerHeightRatio + 0.4f
							* touchDeltaY);
					// Skips setLayoutParams when the int height is unchanged. For example, a 1 px
					// drag adds 0.4, and truncation leaves the height at 200.
					if (targetHeight != fragment.headerLayoutParams.height) {
						fragment.headerLayoutParams.height = targetHeight;
						fragment.headerLayout.setLayoutParams(fragment.headerLayoutParams);
					}
				}
				// Only moves are consumed, and only after a downward pull; down, up and cancel
				// return false so the list still receives them.
				handled = pulled;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Cancel never expands the header; an up event expands it only when it ends below
				// the start y.
				if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > touchStartY) {
					fragment.handler.postDelayed(new HeaderExpandTask(this), 50);
				}
				// 复位界面（不动画）
				fragment.headerLayoutParams.height = (int) (fragment.screenHeight * fragment.headerHeightRatio);
				fragment.headerLayout.setLayoutParams(fragment.headerLayoutParams);

				// 恢复状态
				touchStartY = 0;
				touchDeltaY = 0;
				pulled = false;
				// 设置可以自动加载数据
				fragment.autoLoadEnabled = true;
				break;
			default:
				break;
			}
		}
		return handled;
	}
}
