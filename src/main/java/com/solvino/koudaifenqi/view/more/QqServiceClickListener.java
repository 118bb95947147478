/*
 * Click handler that opens a QQ chat with a fixed service account through a view intent, then
 * closes the contact popup and records a custom analytics event.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Opens a QQ chat with customer service.
 */
class QqServiceClickListener implements View.OnClickListener {

	final ServiceCenterActivity activity;

	QqServiceClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
			activity.popupWindow.dismiss();

			// 收集拨打客服QQ的次数
			Properties p = new Properties();
			p.setProperty("Self_help_linked", "IDQQ");
			StatService.trackCustomKVEvent(activity, "Self_help_linked", p);

		} catch (Exception e) {
			activity.showToast("请确认安装了QQ");
			e.printStackTrace();
		}
	}
}
