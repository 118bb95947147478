/*
 * Turns each refresh of the second tab's list into a page request. Load-from-end advances
 * otherPageIndex and loads at once; other modes restart at page 1 with otherHasMore set and load
 * after 500 ms.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

// 第二个标签的pulltorefreshlistview刷新事件
class TransactionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
		
	final TransactionRecordActivity activity;
	
		TransactionRefreshListener(TransactionRecordActivity activity) {
			this.activity = activity;
		}
		
		// 刷新数据事件
		@Override
		public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			if (activity.otherRefreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				// Incremented before the request, so page 1 becomes 2 and the URL asks for
				// ?page=2.
				activity.otherPageIndex++;
				activity.loadRecords(activity.otherUrl + "?page=" + activity.otherPageIndex + "&pageSize=" +activity.pageSize,
						activity.otherListener,activity.new RecordErrorListener(1));
			} else {
				activity.otherPageIndex = 1;
				activity.otherHasMore = true;
				activity.handler.postDelayed(new TransactionDelayedLoadRunnable(this), 500);
			}
		}
	}
