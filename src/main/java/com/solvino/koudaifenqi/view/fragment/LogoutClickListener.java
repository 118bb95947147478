/*
 * Shows the logout confirm dialog and keeps it in encourageDialog, where
 * LogoutConfirmClickListener later cancels it before logging out.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class LogoutClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    LogoutClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.encourageDialog = DialogUtil.showConfirmDialog(fragment.activity, false, new LogoutConfirmClickListener(this), "您确定退出登录吗？");
    }
}
