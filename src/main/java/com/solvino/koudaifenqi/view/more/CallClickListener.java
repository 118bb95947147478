/*
 * Places a phone call to the activity's phoneNumber on click: dashes and outer whitespace are
 * stripped, the cleaned value is written back to the activity, and an ACTION_CALL intent with a
 * tel: URI is started.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallClickListener implements View.OnClickListener {

    final AboutKoudaiActivity activity;

    CallClickListener(AboutKoudaiActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(View view) {
        activity.phoneNumber = activity.phoneNumber.replaceAll("-", "").trim().toString();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.phoneNumber));
        activity.startActivity(intent);
    }

}
