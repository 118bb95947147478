/*
 * Routes a click by login state. A user who is not logged in is sent to LoginAlreadyActivity,
 * which is started through the fragment itself rather than its activity field. A logged-in user
 * gets the fragment's exchange dialog instead.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class MoreLoginClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreLoginClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!KDLCApplication.instance.isLoggedIn()) {
            // 未登录跳转到登录页
            Intent intent = new Intent(fragment.activity, LoginAlreadyActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.showExchangeDialog();
        }
    }
}
