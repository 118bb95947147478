/*
 * Runnable that, when run, starts a loading refresh on receivedList, reaching the activity through
 * the MyOnPageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class FirstListRefreshTask implements Runnable{
    final AccountPacketActivity.MyOnPageChangeListener pageListener;

    FirstListRefreshTask(AccountPacketActivity.MyOnPageChangeListener pageListener){
        this.pageListener=pageListener;
    }

    @Override
    public void run() {
        pageListener.activity.receivedList.setLoadRefreshing();
    }
}
