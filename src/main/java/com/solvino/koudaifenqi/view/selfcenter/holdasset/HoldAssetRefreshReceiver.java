/*
 * Broadcast receiver that closes the transfer money screen when it receives the
 * "hold_asset_refresh" action and ignores every other action.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HoldAssetRefreshReceiver extends BroadcastReceiver {
    final TransferMoneyActivity activity;
    HoldAssetRefreshReceiver(TransferMoneyActivity activity){this.activity=activity;}
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("hold_asset_refresh")) {
            activity.finish();
        }
    }
}
