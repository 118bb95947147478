/*
 * Opens a WebViewActivity on the URL stored under the packetRuleUrl preference; when
 * CommonUtils.isEmpty reports that value empty, a single-space string is passed as the url
 * instead.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

class WebPacketRuleClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebPacketRuleClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        // The preference is read twice, once for the emptiness check and once for the value
        // passed.
        intent.putExtra("url",
                CommonUtils.isEmpty(KDLCApplication.instance.getString("packetRuleUrl")) ? " " : KDLCApplication.instance
                        .getString("packetRuleUrl"));
        this.activity.startActivity(intent);

    }

}
