/*
 * Clicking the first tab shows list 0 and immediately starts a loading refresh on receivedList, so
 * each click on the tab reloads it.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;

    FirstTabClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.showList(0);
        activity.receivedList.setLoadRefreshing();

    }
}
