/*
 * Clicking the second tab shows list 1 and immediately starts a loading refresh on rebateList, so
 * each click on the tab reloads it.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;
    SecondTabClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.showList(1);
        activity.rebateList.setLoadRefreshing();
    }
}
