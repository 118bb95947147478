/*
 * Click handler that retries loading the transfer list by calling refreshTransfer(0) on the
 * fragment, like RefreshClickListener.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final ProductListFragment fragment;

	RetryClickListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		fragment.refreshTransfer(0);
	}
}
