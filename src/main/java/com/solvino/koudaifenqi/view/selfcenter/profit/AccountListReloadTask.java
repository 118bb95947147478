/*
 * Sends the page request for a reload posted by AccountListRefreshListener. It reads sharedUrl,
 * receivedPage and receivedPageSize from the activity only when it runs, so it requests whatever
 * page is current at that moment.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class   AccountListReloadTask implements Runnable{
    final AccountListRefreshListener   refreshListener;

    AccountListReloadTask(AccountListRefreshListener   refreshListener){
        this.refreshListener=refreshListener;
    }
    @Override
    public void run() {
        refreshListener.activity.sendGetRequest(refreshListener.activity.sharedUrl+"?page="+refreshListener.activity.receivedPage+"&pageSize="+refreshListener.activity.receivedPageSize,refreshListener.activity.receivedListener,refreshListener.activity.new LoadErrorListener(2));
    }
}
