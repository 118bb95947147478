/*
 * Posted task that scrolls the investment screen's scroll view vertically by the offset the
 * keyboard listener passed in.
 */
package com.solvino.koudaifenqi.view.invest;

class ScrollRunnable implements Runnable {
	final InvestKeyboardListener parent;

	@Override
	public void run() {
		parent.owner.scrollView.smoothScrollBy(0, scrollOffset);
	}

	private final int scrollOffset;

	ScrollRunnable(InvestKeyboardListener keyboardListener, int i) {
		parent = keyboardListener;
		scrollOffset = i;
	}
}
