/*
 * Runnable that, when run, starts a loading refresh on rebateList, reaching the activity through
 * the MyOnPageChangeListener it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class ThirdListRefreshTask implements Runnable{
    final AccountPacketActivity.MyOnPageChangeListener pageListener;
    ThirdListRefreshTask(AccountPacketActivity.MyOnPageChangeListener pageListener){
        this.pageListener=pageListener;
    }

    @Override
    public void  run(){
        pageListener.activity.rebateList.setLoadRefreshing();
    }
}
