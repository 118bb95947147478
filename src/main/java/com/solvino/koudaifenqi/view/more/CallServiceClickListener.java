/*
 * Click handler that dials the service number held by the activity, then dismisses the contact
 * popup and records a custom analytics event. Dashes are stripped from the number first, so
 * "12-34" becomes "1234".
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

/**
 * Calls the service phone number.
 */
class CallServiceClickListener implements View.OnClickListener {

	final ServiceCenterActivity activity;

	CallServiceClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			String servicePhone = activity.servicePhone.replaceAll("-", "").trim();
			Intent intent = new Intent("android.intent.action.CALL",
					Uri.parse("tel:" + servicePhone));
			activity.startActivity(intent);
			activity.popupWindow.dismiss();

			// 收集拨打客服电话的次数
			Properties p = new Properties();
			p.setProperty("Self_help_linked", "IDPhone");
			StatService.trackCustomKVEvent(activity, "Self_help_linked", p);

		} catch (Exception e) {
			activity.showToast("请确认系统电话正常使用");
			e.printStackTrace();
		}
	}
}
