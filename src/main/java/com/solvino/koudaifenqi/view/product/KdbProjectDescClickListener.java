/*
 * Opens WebViewActivity for the project description. The activity's descUrl goes in the "url"
 * extra and a fixed string in "title", and descUrl is read when the click happens.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class KdbProjectDescClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbProjectDescClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", this.activity.descUrl);
        intent.putExtra("title", "\u9879\u76ee\u63cf\u8ff0");
        this.activity.startActivity(intent);
    }
}
