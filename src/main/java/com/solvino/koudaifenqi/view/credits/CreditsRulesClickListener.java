/*
 * Opens the points rules page in WebViewActivity titled 积分规则, with the URL taken from
 * CommonUtils.getConfigUrl given 167 and a built-in default URL.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 提供积分说明监听器
 */
class CreditsRulesClickListener implements View.OnClickListener {
	
	final CreditsHistoryActivity activity;
	
	CreditsRulesClickListener(CreditsHistoryActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// 跳转到webview提供积分说明

		WebViewActivity.startWebView(activity,
		// 标题：积分规则
			"积分规则", CommonUtils.getConfigUrl(167,
				"http://api.app.example/intergration/rules"));
	}

}
