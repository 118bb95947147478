/*
 * Runnable posted by RiskInvestCallback after a successful recharge; when run, it calls
 * requestPayMode on the owner's activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

class DelayedRefreshRunnable implements Runnable {
    final RiskInvestCallback owner;
    DelayedRefreshRunnable(RiskInvestCallback parent){
        this.owner = parent;
    }
    @Override
    public void run() {
        owner.activity.requestPayMode();
    }
}
