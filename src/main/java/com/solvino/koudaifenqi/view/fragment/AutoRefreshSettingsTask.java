/*
 * Runnable that calls setLoadRefreshing on the ProductListFragment's transfer list view, then
 * stores "0" for both cession-list auto-refresh keys through the application instance.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.HashMap;
import java.util.Map;

class AutoRefreshSettingsTask implements Runnable {
	final ProductListFragment fragment;

	AutoRefreshSettingsTask(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// 触发加载
		fragment.transferZoneListView
				.setLoadRefreshing();
		// 设置不自动刷新
		Map<String, String> autoReLoadMap = new HashMap<String, String>();
		// Both keys go into one map so a single putAll call writes them together.
		autoReLoadMap.put("cessionListAutoRefresh", "0");
		// 恢复为未单击标志
		autoReLoadMap.put("cessionListAutoRefreshClick", "0");
		KDLCApplication.instance.putAll(autoReLoadMap);
	}
}
