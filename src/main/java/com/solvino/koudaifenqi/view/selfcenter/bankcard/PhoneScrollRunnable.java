/*
 * Scrolls the add-card scroll view vertically by the distance captured for the phone field.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

class PhoneScrollRunnable implements Runnable {

final KeyboardHideListener outer;

private final int scrollDistance;

PhoneScrollRunnable(KeyboardHideListener keyboardHideListener, int distance) {
	this.outer = keyboardHideListener;
	this.scrollDistance = distance;
}

@Override
public void run() {
	// smoothScrollBy moves relative to the current position, so a negative distance scrolls up.
	outer.activity.scrollView.smoothScrollBy(0, scrollDistance);
}
}
