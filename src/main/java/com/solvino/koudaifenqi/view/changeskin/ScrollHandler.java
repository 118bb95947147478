/*
 * Runs the step-by-step scroll animation for MyHorizontalScrollView by re-posting itself every
 * scrollDelay ms until scrollPosition reaches scrollTarget.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.os.Handler;
import android.os.Message;

/**
 * 滚动条定时处理
 */
class ScrollHandler extends Handler {

	final MyHorizontalScrollView scrollView;

	ScrollHandler(MyHorizontalScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// What 0 raises scrollPosition and scrolls the content forward; what 1 lowers it and
		// scrolls back.
		case 0:
			// 左滚动
			if (scrollView.scrollPosition < scrollView.scrollTarget) {
				scrollView.scrollBy(scrollView.scrollStep, 0);
				scrollView.scrollPosition += scrollView.scrollStep;
				// Each step re-queues the same message, so the loop ends only when the position
				// check fails. The last step may pass the target by up to scrollStep.
				scrollView.scrollHandler.sendEmptyMessageDelayed(0,
						scrollView.scrollDelay);
			}
			break;
		case 1:
			// 右滚动
			if (scrollView.scrollPosition > scrollView.scrollTarget) {
				scrollView.scrollBy(-scrollView.scrollStep, 0);
				scrollView.scrollPosition -= scrollView.scrollStep;
				scrollView.scrollHandler.sendEmptyMessageDelayed(1,
						scrollView.scrollDelay);
			}
			break;

		}
	}
}
