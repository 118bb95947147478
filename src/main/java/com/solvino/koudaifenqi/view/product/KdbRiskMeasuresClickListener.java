/*
 * Opens WebViewActivity with the activity's fxbzjUrl as the "url" extra and a fixed string as
 * "title", started directly through the activity.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class KdbRiskMeasuresClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbRiskMeasuresClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // fxbzjUrl is read at click time, so the page follows the latest value the activity holds.
        intent.putExtra("url", this.activity.fxbzjUrl);
        intent.putExtra("title", "\u98ce\u9669\u63aa\u65bd");
        this.activity.startActivity(intent);
    }
}
