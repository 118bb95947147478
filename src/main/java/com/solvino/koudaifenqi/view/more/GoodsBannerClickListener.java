/*
 * Item click handler for the third tab's banners that reads the banner at the clicked position
 * from thirdTabData and opens WebViewActivity with its url and title extras. The position must be
 * a valid index into that list, which ServiceCenterResponseListener fills from the "goods"
 * section.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Opens a banner of the third tab in a web view.
 */
class GoodsBannerClickListener implements AdapterView.OnItemClickListener {

	final ServiceCenterActivity activity;

	GoodsBannerClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra(
				"url",
				activity.thirdTabData.getServiceCenterBannerList().get(position)
						.getUrl());
		intent.putExtra(
				"title",
				activity.thirdTabData.getServiceCenterBannerList().get(position)
						.getTitle());
		activity.startActivity(intent);
	}
}
