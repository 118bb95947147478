/*
 * Runnable that starts a loading refresh on thirdListView of the AccountFinished instance reached
 * through the page-change listener's owner field.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class AccountFinishedRefreshRunnable implements Runnable {

    final AccountFinished.MyOnPageChangeListener listener;

    AccountFinishedRefreshRunnable(AccountFinished.MyOnPageChangeListener listener) {
	this.listener = listener;
    }

    public void run() {
	listener.owner.thirdListView.setLoadRefreshing();
    }
}
