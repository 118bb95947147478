/*
 * Click handler that casts the detail activity's data to PersonalCustomizeDetailInfo and opens its
 * detail_url in WebViewActivity under the info's title.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.domain.PersonalCustomizeDetailInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Opens the custom-investment description page (detail_url) full screen.
 */
class PersonalCustomizeDetailClickListener implements View.OnClickListener {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeDetailClickListener(PersonalCustomizeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads data at click time, so the page opened is whatever detail the activity holds at
        // that moment.
        PersonalCustomizeDetailInfo info = (PersonalCustomizeDetailInfo) activity.data;
        WebViewActivity.startWebView(activity, info.getTitle(), info.getDetail_url());
    }
}
