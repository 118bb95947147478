/*
 * When the record list scrolls to its last item, asks for the next page, but only while
 * recordHasMore is set and no refresh is already running.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class FundsLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	
	final MyFundsActivity activity;
	
	FundsLastItemListener(final MyFundsActivity activity) {
		this.activity = activity;
	}
	
	public void onLastItemVisible() {

        if (activity.recordHasMore && !activity.recordListView.isRefreshing()) {
			
        	// FundsRecordResponseListener resets this PULL_FROM_END mode once the reply is
        	// handled.
        	activity.recordMode = PullToRefreshBase.Mode.PULL_FROM_END;
        	activity.recordListView.setCurrentMode(activity.recordMode);
        	activity.recordListView.setLoadRefreshing();
        }
	}
}
