/*
 * Close-button handler that hides the fragment's banner layout and stores a closed flag "1" plus
 * the current time, in epoch milliseconds as a string, through the application instance.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

class BannerCloseListener implements View.OnClickListener {

	final ProductListFragment fragment;

	BannerCloseListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		// 关闭横幅
		fragment.bannerLayout.setVisibility(View.GONE);
		// 设置已关闭标志
		KDLCApplication.instance.putString("bannerAdClosed", "1");
		// 设置关闭时间
		KDLCApplication.instance.putString("bannerAdClosedTime",
				String.valueOf(System.currentTimeMillis()));
	}
}
