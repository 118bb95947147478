/*
 * Click listener that opens a WebViewActivity on the packetRuleUrl preference, behaving the same
 * as WebPacketRuleClickListener; no title extra is passed.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

class WebPacketRuleLinkListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebPacketRuleLinkListener(WebViewActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        // An empty packetRuleUrl, as judged by CommonUtils.isEmpty, is replaced by a single-space
        // string.
        intent.putExtra("url",
                CommonUtils.isEmpty(KDLCApplication.instance.getString("packetRuleUrl")) ? " " : KDLCApplication.instance
                        .getString("packetRuleUrl"));
        this.activity.startActivity(intent);
    }
}
