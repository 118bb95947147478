/*
 * Records a custom analytics event, then opens a web view titled for risk control that loads the
 * page URL held by the fragment.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class RiskControlClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    RiskControlClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The event carries one key-value pair whose key matches the event id, and it is sent
        // before the screen opens.
        Properties m = new Properties();
        m.setProperty("More_risk_control", "click");
        StatService.trackCustomKVEvent(this.fragment.getActivity(), "More_risk_control", m);
        Intent riskIntent = new Intent(this.fragment.activity, WebViewActivity.class);
        riskIntent.putExtra("url", this.fragment.pageUrl);
        riskIntent.putExtra("title", "风险控制");
        this.fragment.activity.startActivity(riskIntent);
    }
}
