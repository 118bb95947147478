/*
 * Runnable that, when run, starts a loading refresh on sharedList, reaching the activity through
 * the MyOnPageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class SecondListRefreshTask implements Runnable{
    final AccountPacketActivity.MyOnPageChangeListener pageListener;

    SecondListRefreshTask(AccountPacketActivity.MyOnPageChangeListener pageListener){
        this.pageListener=pageListener;
    }
    @Override
    public void run() {
        pageListener.activity.sharedList.setLoadRefreshing();
    }
}
