/*
 * Click handler that opens WebViewActivity, passing it the url and title extras copied from the
 * intent that started the main activity.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class WebViewOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    WebViewOpenClickListener(MainActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // Either extra may be null when the launching intent lacks it, and it is passed on
        // unchanged.
        String url = activity.getIntent().getStringExtra("url");
        String title = activity.getIntent().getStringExtra("title");
        Log.e("info---","后面"+"-----"+url+"------"+title);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }
}
