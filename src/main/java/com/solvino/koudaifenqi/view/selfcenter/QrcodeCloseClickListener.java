/*
 * Closes the QR code screen by finishing the activity when its close button is tapped.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

// 我的二维码界面，关闭按钮的单击事件处理类
class QrcodeCloseClickListener implements View.OnClickListener {

    final MyQrcodeActivity activity;

    QrcodeCloseClickListener(MyQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
