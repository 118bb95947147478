/*
 * Loads the second tab's records 500 ms after TransactionRefreshListener posts this runnable,
 * using an error listener built for tab index 1.
 */
package com.solvino.koudaifenqi.view.selfcenter;

// 第二个标签延迟加载数据
class TransactionDelayedLoadRunnable implements Runnable{
		
		final TransactionRefreshListener refreshListener;
		
		TransactionDelayedLoadRunnable(TransactionRefreshListener refreshListener) {
			this.refreshListener = refreshListener;
		}
		
		@Override
		public void run() {
			// otherPageIndex is read at run time, after the refresh listener has set it to 1.
			refreshListener.activity.loadRecords(refreshListener.activity.otherUrl + "?page=" + refreshListener.activity.otherPageIndex + "&pageSize=" + refreshListener.activity.pageSize,
					refreshListener.activity.otherListener,refreshListener.activity.new RecordErrorListener(1));
			}
	}
