/*
 * Background task that deletes the stored ProductListChannel4 rows matching "categoryId=" plus the
 * given id, then adds the pager view's channel list. The list is read when run() executes, not
 * when the task is built, so changes made before then are saved.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.domain.ProductListPagerView;
import com.solvino.koudaifenqi.util.db.KdlcDB;

class ChannelDbSaveTask implements Runnable {
	final ProductListFragment fragment;
	private final String categoryId;
	private final ProductListPagerView pagerView;

	ChannelDbSaveTask(final ProductListFragment fragment,
			final String categoryId, final ProductListPagerView pagerView) {
		this.fragment = fragment;
		this.categoryId = categoryId;
		this.pagerView = pagerView;
	}

	@Override
	public void run() {
		// 写入数据库(删除该频道下的信息)
		KdlcDB.deleteByWhere(ProductListChannel4.class, "categoryId=" + categoryId);
		// 添加频道下所有项目的基本信息
		KdlcDB.addByEntityList(pagerView.getChannelLists());
	}
}
