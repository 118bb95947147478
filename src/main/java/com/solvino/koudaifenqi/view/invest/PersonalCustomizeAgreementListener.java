/*
 * On click, opens the personal investment agreement in WebViewActivity with a fixed title. The URL
 * is the activity's agreementUrl followed by "?type=personal".
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 私人订制协议点击监听
 */
class PersonalCustomizeAgreementListener implements View.OnClickListener {

    final PersonalCustomizeActivity activity;

    PersonalCustomizeAgreementListener(PersonalCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 打开协议网页
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "私人投资订制协议");
        intent.putExtra("url", activity.agreementUrl + "?type=personal");
        activity.startActivity(intent);
    }
}
