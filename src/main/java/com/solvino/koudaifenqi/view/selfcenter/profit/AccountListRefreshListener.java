/*
 * Handles pull gestures on a list: a bottom pull requests the next page at once, and any other
 * pull resets paging and reloads page one after 500 ms.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class AccountListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final AccountPacketActivity activity;

    AccountListRefreshListener(AccountPacketActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // PacketListLoadMoreListener sets receivedMode to PULL_FROM_END. The page is incremented
        // before the URL is built, so while on page 2 this requests page 3.
        if(activity.receivedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)){
            activity.receivedPage++;
            activity.sendGetRequest(activity.sharedUrl+"?page="+activity.receivedPage+"&pageSize="+activity.receivedPageSize,activity.receivedListener,activity.new LoadErrorListener(2));
        }else{
            // Resetting receivedHasMore re-enables load-more. The delayed AccountListReloadTask
            // reads receivedPage only when it runs.
            activity.receivedPage=1;
            activity.receivedHasMore=true;
            activity.handler.postDelayed(new AccountListReloadTask(this),500);
        }
    }
}
