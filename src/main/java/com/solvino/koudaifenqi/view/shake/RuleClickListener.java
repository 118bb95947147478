/*
 * Click handler that opens the rules page in WebViewActivity. The url extra is activity.regularUrl
 * followed by the query type=shake_rule_intro, and the title extra is a fixed string.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class RuleClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    RuleClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent regularIntent = new Intent(activity, WebViewActivity.class);
        regularIntent.putExtra("url", activity.regularUrl + "?type=" + "shake_rule_intro");
        regularIntent.putExtra("title", "天天摇活动介绍");
        activity.startActivity(regularIntent);
    }
}
