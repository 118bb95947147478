/*
 * Starts a bottom load-more on sharedList when its last item becomes visible, gated by
 * receivedHasMore.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class PacketListLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
    final AccountPacketActivity activity;

    PacketListLoadMoreListener(AccountPacketActivity activity){
        this.activity=activity;
    }
    @Override
    public void  onLastItemVisible(){
        if(activity.receivedHasMore&&!activity.sharedList.isRefreshing()){
            // PULL_FROM_END in receivedMode makes AccountListRefreshListener fetch the next page,
            // and the isRefreshing check blocks a duplicate load.
            activity.receivedMode= PullToRefreshBase.Mode.PULL_FROM_END;
            activity.sharedList.setCurrentMode(activity.receivedMode);
            activity.sharedList.setLoadRefreshing();
        }
    }
}
