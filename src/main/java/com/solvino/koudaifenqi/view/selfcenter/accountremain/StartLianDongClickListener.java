/*
 * Hides AccountChargingActivity's custom keyboard, then opens LianDongActivity through
 * CommonUtils.startActivity. It passes extraInfo under third_platform and cardId under id, and
 * both values are read at tap time.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.LianDongActivity;

class StartLianDongClickListener
    implements android.view.View.OnClickListener
{
    final AccountChargingActivity activity;

    StartLianDongClickListener(AccountChargingActivity accountchargingactivity)
    {
        activity = accountchargingactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.keyboardUtil.hideKeyboard(false);
        Intent intent = new Intent(activity, LianDongActivity.class);
        intent.putExtra("third_platform", activity.extraInfo);
        intent.putExtra("id", activity.cardId);
        CommonUtils.startActivity(activity, intent);
    }
}
