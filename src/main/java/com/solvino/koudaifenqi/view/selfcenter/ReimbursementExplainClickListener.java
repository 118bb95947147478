/*
 * Opens the repayment explanation page in WebViewActivity when its button is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

// 平台还款说明按钮单击事件处理类
class ReimbursementExplainClickListener implements View.OnClickListener {

	final ReimbursementListActivity activity;

	ReimbursementExplainClickListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}

	// 单击事件处理
	@Override
	public void onClick(View v) {

		// 跳转到webviewActivity界面
		Intent intent = new Intent(activity, WebViewActivity.class);
		// The page is chosen by the type query on regularPageUrl. The web view screen receives it
		// under the extra key url, along with a title extra.
		intent.putExtra("url", activity.regularPageUrl
				+ "?type=" + "repayment_qa");
		intent.putExtra("title", "平台还款说明");
		activity.startActivity(intent);
	}

}
