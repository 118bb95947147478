/*
 * Scrolls to the bottom only when the amount field was the last view touched, as recorded by
 * InputTouchListener in selectedIndex. It then focuses the amount input in every case.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.widget.ScrollView;

import com.solvino.koudaifenqi.R;

class ScrollToInputRunnable implements Runnable {
	final WithdrawActivity activity;

	ScrollToInputRunnable(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.selectedIndex == R.id.editfasttixian) {
			activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
		activity.amountInput.requestFocus();
	}
}
