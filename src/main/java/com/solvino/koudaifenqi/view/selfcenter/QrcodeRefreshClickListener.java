/*
 * Reloads the QR code on tap. It shows the loading view first, then starts the load; the response
 * listener later shows the content.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 重新加载二维码的单击事件处理类
class QrcodeRefreshClickListener implements View.OnClickListener {

    final MyQrcodeActivity activity;

    QrcodeRefreshClickListener(MyQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        activity.loadQrcode();
    }

}
