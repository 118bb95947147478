/*
 * Opens BigAccountChargeActivity from the large-amount recharge entry, hiding the custom keyboard
 * first. Unlike AttentionClickListener2, it checks no attention type and passes no extras.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

class BigAccountChargeClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        BigAccountChargeClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            //大账户充值入口
            activity.keyboardUtil.hideKeyboard(false);
            Intent intent = new Intent(activity, BigAccountChargeActivity.class);
            CommonUtils.startActivity(activity, intent);

        }
    }
