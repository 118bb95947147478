/*
 * Redraws the home fragment's header when message 1 arrives: a non-empty banner list is pushed
 * into the banner adapter and indicator. If any icons exist, an adapter mode is chosen from the
 * size of moreIcons and the icon adapter is reattached to the grid. Other messages are ignored.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.adapter.HomeBannerImageAdapter;

class BannerUpdateHandler extends Handler {

	final NewHomeFragmet owner;

	BannerUpdateHandler( NewHomeFragmet owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (owner.banners != null && owner.banners.size() != 0) {
				((HomeBannerImageAdapter) owner.bannerPager.getAdapter())
				.updateItem(owner.banners, owner.bannerPager);
				owner.bannerIndicator.setUp(owner.bannerPager,
						owner.banners.size());

			}

			// Two or more extra icons select mode 1; otherwise mode 3.
			if (owner.icons.size() > 0) {
				if (owner.moreIcons.size() >1) {
					owner.iconAdapter.upDateAdapter(1);
				} else {
					owner.iconAdapter.upDateAdapter(3);
				}
				owner.iconGrid
				.setAdapter(owner.iconAdapter);
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
