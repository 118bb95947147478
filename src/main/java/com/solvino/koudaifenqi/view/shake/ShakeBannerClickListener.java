/*
 * Banner click handler that opens the in-app web view with the banner texts that
 * ShakeInfoResponseListener2 stored on the activity.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ShakeBannerClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeBannerClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // awardText holds the banner title and prizeText holds its detail_url; both keep their
        // last values when a response has no banner.
        intent.putExtra("title", activity.awardText);
        intent.putExtra("url", activity.prizeText);
        activity.startActivity(intent);
    }
}
