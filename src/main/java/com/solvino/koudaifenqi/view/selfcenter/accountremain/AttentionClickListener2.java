/*
 * Handles a tap on the attention notice after hiding the keyboard. A retryCount of 0 opens
 * BigAccountChargeActivity; any other value opens WebViewActivity with the attention title and
 * URL.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class AttentionClickListener2 implements View.OnClickListener {
    final AccountChargingActivity activity;
    private Intent intent;

        AttentionClickListener2(AccountChargingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.keyboardUtil.hideKeyboard(false);
            // retryCount holds the attention "type" stored by ChargeInfoListener, and
            // attentionDesc and attentionUrl come from the same response.
            if (activity.retryCount == 0) {
                intent = new Intent(activity, BigAccountChargeActivity.class);
                CommonUtils.startActivity(activity, intent);
            } else {
                intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", activity.attentionDesc);
                intent.putExtra("url", activity.attentionUrl);
                CommonUtils.startActivity(activity, intent);
            }
        }

    }
