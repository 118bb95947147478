/*
 * Opens the activity page of the loaded personal-customize detail in WebViewActivity. It passes
 * activity_url and activity_title, a ShareInfo built from the same data under "shareInfo", and
 * shareFlag 1.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.PersonalCustomizeDetailInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class PersonalCustomizeShareClickListener implements View.OnClickListener {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeShareClickListener(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", ((PersonalCustomizeDetailInfo) this.activity.data).getActivity_url());
        intent.putExtra("title", ((PersonalCustomizeDetailInfo) this.activity.data).getActivity_title());
        // ShareInfo arguments in order: activity_title, activity_content, share_url,
        // activity_content again, then null. Each value comes from data at click time, so data
        // must already hold a PersonalCustomizeDetailInfo for the casts to succeed.
        intent.putExtra("shareInfo", new ShareInfo(((PersonalCustomizeDetailInfo) this.activity.data).getActivity_title(), ((PersonalCustomizeDetailInfo) this.activity.data).getActivity_content(), ((PersonalCustomizeDetailInfo) this.activity.data).getShare_url(), ((PersonalCustomizeDetailInfo) this.activity.data).getActivity_content(), null));
        intent.putExtra("shareFlag", 1);
        this.activity.startActivity(intent);
    }
}
