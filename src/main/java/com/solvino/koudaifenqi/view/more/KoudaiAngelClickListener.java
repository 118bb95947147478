/*
 * Click dispatcher for the debug screen. Two buttons switch a debug mode on or off by storing an
 * expiry timestamp, and two others open the input dialog in mode 1 or mode 2.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

class KoudaiAngelClickListener implements View.OnClickListener {

    final KoudaiAngelActivity activity;

    KoudaiAngelClickListener(KoudaiAngelActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSummonAngel: //开启调试模式
                // Expiry is now plus 1 × 60 × 60 × 1000 = 3,600,000 ms, i.e. one hour, stored as a
                // decimal string.
                KDLCApplication.instance.putString("CrashAngleHandlerExpireTime", (System.currentTimeMillis() + 1 * 60 * 60 * 1000) + "");
                DialogUtil.showToast("打开调试模式(时效1小时)");
                break;
            case R.id.tvEscortAngel://关闭调试模式
                // Storing the current time makes the expiry already reached, which ends the mode.
                KDLCApplication.instance.putString("CrashAngleHandlerExpireTime", System.currentTimeMillis() + "");
                DialogUtil.showToast("关闭调试模式");
                break;
            case R.id.tvOpenWithWebView:
                activity.showInputDialog(1);
                break;
            case R.id.tvOpenWithComView:
                activity.showInputDialog(2);
                break;
            default:
                break;
        }
    }

}
