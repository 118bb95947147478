/*
 * Scrolls the add-card scroll view vertically by the distance captured for the verification code
 * field.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

class VerificationScrollRunnable implements Runnable {

final KeyboardHideListener outer;

private final int scrollDistance;

VerificationScrollRunnable(KeyboardHideListener keyboardHideListener, int distance) {
	this.outer = keyboardHideListener;
	this.scrollDistance = distance;
}

@Override
public void run() {
	outer.activity.scrollView.smoothScrollBy(0, scrollDistance);
}
}
