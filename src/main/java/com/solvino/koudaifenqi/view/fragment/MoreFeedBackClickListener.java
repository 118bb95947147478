/*
 * Click handler that opens FeedBackActivity through the fragment's activity field. It makes no
 * login or state check before starting the screen.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.FeedBackActivity;

class MoreFeedBackClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreFeedBackClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, FeedBackActivity.class);
        fragment.activity.startActivity(intent);
    }
}
