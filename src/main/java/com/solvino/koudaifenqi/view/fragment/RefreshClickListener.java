/*
 * Click handler that calls refreshTransfer(0) on the fragment, the same action as
 * ReloadClickListener and RetryClickListener.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

	final ProductListFragment fragment;

	RefreshClickListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		// 重新加载
		fragment.refreshTransfer(0);
	}
}
