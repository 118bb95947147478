/*
 * Opens WebViewActivity with a fixed title about changing accounts and activity.introUrl as its
 * page; introUrl is read at click time, so the value the activity holds then is used.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class OpenChangeAccountExplainClick implements View.OnClickListener {

    private final ChangePhoneNumberActivity activity;

    OpenChangeAccountExplainClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "更换账号说明");
        intent.putExtra("url", activity.introUrl);
        activity.startActivity(intent);
    }
}
