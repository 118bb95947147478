/*
 * Background task that deletes every stored ProductListCessionInfo row and then adds the rows of
 * the fragment's cession list.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import java.util.ArrayList;

class CessionDbSaveTask implements Runnable {
	final ProductListFragment fragment;
	private final ArrayList<ProductListCessionInfo> snapshot;

	CessionDbSaveTask(final ProductListFragment fragment) {
		this.fragment = fragment;
		// The list is copied here, on the constructing thread, so entries cleared or appended to
		// cessionInfos while run() waits do not change what gets written.
		this.snapshot = new ArrayList<ProductListCessionInfo>(fragment.cessionInfos);
	}

	@Override
	public void run() {
		// 写入数据库(删除全部)
		KdlcDB.deleteAllByClass(ProductListCessionInfo.class);
		// 添加数据
		KdlcDB.addByEntityList(snapshot);
	}
}
