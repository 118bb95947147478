/*
 * Dismisses the large-amount notice by storing its id under charge_attention_display, which
 * ChargeInfoListener compares against so the same notice stays hidden on later loads. It then
 * hides the banner.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

class HideAttentionClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        HideAttentionClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            KDLCApplication.instance.putString("charge_attention_display", activity.withdrawText);
            activity.bigAccountLayout.setVisibility(View.GONE);
        }
    }
