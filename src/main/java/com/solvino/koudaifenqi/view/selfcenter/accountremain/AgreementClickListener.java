/*
 * Opens the recharge service agreement in WebViewActivity when clicked. It hides the custom
 * keyboard first so the keyboard does not stay over the page.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class AgreementClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        AgreementClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            activity.keyboardUtil.hideKeyboard(false);
            Intent agreementIntent = new Intent(activity,
                    WebViewActivity.class);
            // regularUrl is read at click time, so the page loaded is whatever URL the charging
            // activity holds then, not at construction.
            agreementIntent.putExtra("url",
                    activity.regularUrl);
            agreementIntent.putExtra("title", "充值提现服务协议");
            CommonUtils.startActivity(activity, agreementIntent);
        }
    }
