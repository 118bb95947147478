/*
 * Opens WebViewActivity on the rules page built from regularPageUrl, with a fixed Chinese title.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class RuleClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;

    RuleClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, WebViewActivity.class);
        // The type parameter is joined with '?', so regularPageUrl is expected to carry no query
        // string of its own.
        intent.putExtra("url",activity.regularPageUrl+"?type="+"packet_and_reward");
        intent.putExtra("title","红包攻略");
        activity.startActivity(intent);
    }
}
