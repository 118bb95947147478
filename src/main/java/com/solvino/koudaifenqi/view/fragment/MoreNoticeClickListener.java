/*
 * Click handler that opens NoticeCenterActivity with an explicit Intent from the fragment's
 * activity field, adding no extras or flags.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.NoticeCenterActivity;

class MoreNoticeClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreNoticeClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, NoticeCenterActivity.class);
        fragment.activity.startActivity(intent);
    }
}
