/*
 * Opens WebViewActivity on activity.sendUrl, the address FirstListResponseListener takes from the
 * first page's url field. It passes a fixed Chinese page title as the "title" extra.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class PacketUrlClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;

    PacketUrlClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", activity.sendUrl);
        intent.putExtra("title", "红包攻略");
        activity.startActivity(intent);
    }
}
