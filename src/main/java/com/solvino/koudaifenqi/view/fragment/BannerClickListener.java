/*
 * Click handler for the product-list banner. It reads the ImageResponse that getFromSession(2)
 * returns, and only when that response is non-empty does it log a custom analytics event and open
 * the response's target URL in a web view, with share data built from the same response.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class BannerClickListener implements View.OnClickListener {

	final ProductListFragment fragment;

	BannerClickListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		// 取活动页信息（持久化）
		final ImageResponse imageResponse = ImageResponse
				.getFromSession(2);
		// On an empty response the click is ignored: no event is logged and no activity starts.
		if (!imageResponse.isEmpty()) {
			// 统计
			Properties p_Product_list_banner = new Properties();
			// The event value is "click_" followed by the title, e.g. "click_Spring" for a title
			// "Spring".
			p_Product_list_banner.setProperty("Product_list_banner", "click_"
					+ imageResponse.getTitle());
			StatService.trackCustomKVEvent(fragment.activity2,
					"Product_list_banner", p_Product_list_banner);

			// The abstract is passed twice, as the second and fourth ShareInfo arguments, and the
			// last argument is null.
			final ShareInfo shareInfo = new ShareInfo(
					imageResponse.getTitle(), imageResponse.getAbstruct(),
					imageResponse.getTo_url(),
					imageResponse.getAbstruct(), null);
			WebViewActivity.startWebViewWithShare(
					fragment.getActivity(), imageResponse.getTitle(),
					imageResponse.getTo_url(),
					shareInfo);
		}
	}

}
