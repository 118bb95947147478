/*
 * Opens another WebViewActivity with a fixed title, loading the URL passed to this activity in the
 * help_page extra.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

class WebHelpClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebHelpClickListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, WebViewActivity.class);
        intent.putExtra("title", "体验金说明");
        // getStringExtra yields null when that extra was never passed, so the new page then gets a
        // null url.
        intent.putExtra("url", this.activity.getIntent().getStringExtra("help_page"));
        this.activity.startActivity(intent);
    }
}
