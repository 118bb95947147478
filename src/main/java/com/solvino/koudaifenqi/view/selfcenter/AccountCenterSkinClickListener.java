/*
 * Records a click event named my_pocket_self_define_skin through the Tencent stat service, with a
 * matching "click" property, then opens ChangeSkinActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.changeskin.ChangeSkinActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class AccountCenterSkinClickListener implements View.OnClickListener {
    final AccountCenterActivity activity;

    AccountCenterSkinClickListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Properties prop = new Properties();
        prop.setProperty("my_pocket_self_define_skin", "click");
        // The event is sent before the skin screen is started.
        StatService.trackCustomKVEvent(activity, "my_pocket_self_define_skin", prop);
        Intent intent = new Intent(activity, ChangeSkinActivity.class);
        activity.startActivity(intent);
    }
}
