/*
 * Item click handler for the first tab's banner gallery, which looks up the clicked banner in
 * firstTabData by position and branches on its type string. An "app" banner opens WebViewActivity
 * with title, URL, share settings and a ShareInfo built from the same fields. "community" opens
 * CommunityActivity with the banner URL, and "voucher", "intergration" and "daily_shake" open
 * their screens with no extras. Any other type does nothing.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;
import com.solvino.koudaifenqi.view.shake.ShakeActivity;

/**
 * Opens the target of a first tab banner depending on its type.
 */
class BannerItemClickListener implements AdapterView.OnItemClickListener {

	final ServiceCenterActivity activity;

	BannerItemClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// position indexes the banner list directly, so the gallery's items must line up
		// one-to-one with getServiceCenterBannerList().
		if ("app".equals(activity.firstTabData.getServiceCenterBannerList()
				.get(position).getType())) {
			// An empty title or description falls back to a single space, and these values feed
			// both the web view extras and the ShareInfo.
			String title = CommonUtils.isEmpty(activity.firstTabData
					.getServiceCenterBannerList().get(position).getTitle()) ? " "
					: activity.firstTabData.getServiceCenterBannerList()
							.get(position).getTitle();
			String desc = CommonUtils.isEmpty(activity.firstTabData
					.getServiceCenterBannerList().get(position).getDesc()) ? " "
					: activity.firstTabData.getServiceCenterBannerList()
							.get(position).getDesc();
			// An empty banner URL is replaced by a fixed default, so the web view always gets a
			// non-empty address.
			String shareUrl = CommonUtils.isEmpty(activity.firstTabData
					.getServiceCenterBannerList().get(position).getUrl()) ? "http://api.example"
					: activity.firstTabData.getServiceCenterBannerList()
							.get(position).getUrl();
			// share defaults to "0" when empty; any other non-numeric text makes Integer.parseInt
			// throw NumberFormatException, and no activity is started.
			String share_str = CommonUtils.isEmpty(activity.firstTabData
					.getServiceCenterBannerList().get(position).getShare()) ? "0"
					: activity.firstTabData.getServiceCenterBannerList()
							.get(position).getShare();
			int share = Integer.parseInt(share_str);
			Intent intent = new Intent();
			intent.setClass(activity, WebViewActivity.class);
			intent.putExtra("url", shareUrl);
			intent.putExtra("title", title);
			// activeId and shareType each default to "0" when the banner's a_id or tab is empty.
			intent.putExtra(
					"activeId",
					CommonUtils.isEmpty(activity.firstTabData
							.getServiceCenterBannerList().get(position)
							.getA_id()) ? "0" : activity.firstTabData
							.getServiceCenterBannerList().get(position)
							.getA_id());
			intent.putExtra(
					"shareType",
					CommonUtils.isEmpty(activity.firstTabData
							.getServiceCenterBannerList().get(position)
							.getTab()) ? "0" : activity.firstTabData
							.getServiceCenterBannerList().get(position)
							.getTab());
			// desc fills both the second and the fourth ShareInfo arguments, and the last argument
			// is null.
			intent.putExtra("shareInfo",
					new ShareInfo(title, desc, shareUrl, desc, null));
			intent.putExtra("shareFlag", share);
			activity.startActivity(intent);
		} else {
			// The type checks call equals on the constants, so a null type matches no branch and
			// the click is ignored.
			if ("community".equals(activity.firstTabData
					.getServiceCenterBannerList().get(position).getType())) {
				Intent intent = new Intent();
				intent.setClass(activity, CommunityActivity.class);
				intent.putExtra("url", activity.firstTabData
						.getServiceCenterBannerList().get(position).getUrl());
				intent.putExtra("title", "示例社区");
				activity.startActivity(intent);
			} else if ("voucher".equals(activity.firstTabData
					.getServiceCenterBannerList().get(position).getType())) {
				Intent intent = new Intent();
				intent.setClass(activity, AccountVouchersListActivity.class);
				activity.startActivity(intent);
			} else if ("intergration".equals(activity.firstTabData
					.getServiceCenterBannerList().get(position).getType())) {
				Intent intent = new Intent();
				intent.setClass(activity, MyCreditsActivity.class);
				activity.startActivity(intent);
			} else if ("daily_shake".equals(activity.firstTabData
					.getServiceCenterBannerList().get(position).getType())) {
				Intent intent = new Intent();
				intent.setClass(activity, ShakeActivity.class);
				activity.startActivity(intent);
			}
		}
	}
}
