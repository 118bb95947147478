/*
 * Handles a click on the confirm dialog built from a server reply: it routes by a numeric type to
 * one of four screens, then cancels the dialog. The response listener supplies the type and both
 * URLs when it builds this listener. The fragment's activity and dialog are reached through that
 * listener's fragment field at click time.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;

class MoreFragmentDialogClickListener implements View.OnClickListener {
    final MoreFragmentResponseListener parent;
    /**
     * Type 1 opens the web page, 2 the voucher list and 3 the credits screen; any other value,
     * such as 0 or 7, falls through to the community page.
     */
    private final int type;
    private final String url;
    private final String helpUrl;

    MoreFragmentDialogClickListener(MoreFragmentResponseListener parent, int type, String url, String helpUrl) {
        this.parent = parent;
        this.type = type;
        this.url = url;
        this.helpUrl = helpUrl;
    }

    //弹窗点击事件
    @Override
    public void onClick(View v) {
        if (type == 1) {//跳转到webview - 我的体验金页面
            Intent webIntent = new Intent(parent.fragment.activity, WebViewActivity.class);
            webIntent.putExtra("url", url);
            webIntent.putExtra("title", "我的体验金");
            webIntent.putExtra("shareFlag", 3);
            webIntent.putExtra("help_page",helpUrl);
            parent.fragment.activity.startActivity(webIntent);
        } else if (type == 2) {//跳转到体验金列表页面
            Intent voucherIntent = new Intent(parent.fragment.activity, AccountVouchersListActivity.class);
            parent.fragment.activity.startActivity(voucherIntent);
        }else if (type == 3) {//跳转到积分页面
            Intent intent = new Intent(parent.fragment.activity, MyCreditsActivity.class);
            parent.fragment.activity.startActivity(intent);
        }else { //跳转到社区页面
            Intent intent = new Intent(parent.fragment.activity, CommunityActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "口袋社区");
            parent.fragment.activity.startActivity(intent);
        }
        // Runs after every branch, so the dialog closes whichever screen was launched.
        parent.fragment.dialog.cancel();
    }
}
