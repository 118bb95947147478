/*
 * Starts a bottom load-more on rebateList when its last item becomes visible, driven by the
 * activity's shared paging flag and mode.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class  AccountListLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
    final AccountPacketActivity  activity;

    AccountListLoadMoreListener(AccountPacketActivity  activity){
        this.activity=activity;
    }
    @Override
    public void onLastItemVisible(){
        // sharedHasMore is cleared by SecondListResponseListener after a short page, and the
        // isRefreshing check stops a second load from starting mid-request.
        if(activity.sharedHasMore&&!activity.rebateList.isRefreshing()){
            activity.sharedMode= PullToRefreshBase.Mode.PULL_FROM_END;
            activity.rebateList.setCurrentMode(activity.sharedMode);
            activity.rebateList.setLoadRefreshing();
        }
    }
}
