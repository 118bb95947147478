package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class QqServiceClickListener implements android.view.View.OnClickListener {

    QqServiceClickListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // If no app handles this scheme, startActivity throws ActivityNotFoundException; the
            // catch turns that into a toast and the event is skipped.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
            Properties properties1 = new Properties();
            properties1.setProperty("Self_help_linked", "IDQQ");
            StatService.trackCustomKVEvent(activity, "Self_help_linked", properties1);
        } catch (Exception exception) {
            activity.showToast("\u8BF7\u786E\u8BA4\u5B89\u88C5\u4E86QQ");
            exception.printStackTrace();
        }
    }

    final ChargeWaitingActivity activity;
}
