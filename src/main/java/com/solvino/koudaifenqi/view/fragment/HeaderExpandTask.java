/*
 * Runnable posted 50 ms after a downward release that calls expandHeader(true) on the touch
 * listener's fragment.
 */
package com.solvino.koudaifenqi.view.fragment;

class HeaderExpandTask implements Runnable {
	final HeaderTouchListener touchListener;

	HeaderExpandTask(final HeaderTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public void run() {
		// 展开
		touchListener.fragment.expandHeader(true);
	}
}
