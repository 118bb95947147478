/*
 * Customer-service call button on ChargeWaitingActivity. It strips hyphens from servicePhone,
 * starts an ACTION_CALL intent for the tel: URI and records a StatService key-value event. Any
 * failure shows a toast instead.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.stat.StatService;

import java.util.Properties;

class PhoneServiceClickListener implements android.view.View.OnClickListener {

    PhoneServiceClickListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example "12-34 " becomes "1234": replaceAll removes every hyphen and trim drops
            // surrounding whitespace.
            String s = activity.servicePhone.replaceAll("-", "").trim().toString();
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse((new StringBuilder()).append("tel:")
                    .append(s).toString()));
            activity.startActivity(intent);
            Properties properties1 = new Properties();
            properties1.setProperty("Self_help_linked", "IDPhone");
            // Reached only when startActivity did not throw, so failed calls are not recorded.
            StatService.trackCustomKVEvent(activity, "Self_help_linked", properties1);
        } catch (Exception exception) {
            activity.showToast("\u8BF7\u786E\u8BA4\u7CFB\u7EDF\u7535\u8BDD\u6B63\u5E38\u4F7F\u7528");
            exception.printStackTrace();
        }
    }

    final ChargeWaitingActivity activity;
}
