/*
 * When the bound view is clicked, opens WebViewActivity on the page at the activity's inviteUrl,
 * under a fixed title string.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class AccountPacketRuleClickListener implements View.OnClickListener {
    final AccountPacketActivity activity;

    AccountPacketRuleClickListener(AccountPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // inviteUrl is read at click time, so any later change to the field is picked up.
        intent.putExtra("url", this.activity.inviteUrl);
        intent.putExtra("title", "红包攻略");
        this.activity.startActivity(intent);
    }
}
