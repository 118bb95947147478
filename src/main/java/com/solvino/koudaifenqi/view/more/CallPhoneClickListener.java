/*
 * Strips dashes and surrounding spaces from the feedback activity's phone number, stores the
 * cleaned number back, and starts a direct call to it with an ACTION_CALL tel: intent.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallPhoneClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    CallPhoneClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber = activity.phoneNumber.replaceAll("-", "").trim().toString();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.phoneNumber));
        activity.startActivity(intent);
    }
}
