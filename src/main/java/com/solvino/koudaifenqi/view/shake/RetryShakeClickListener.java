/*
 * Button handler on the crazy-shake popup that ShakeInfoResponseListener2 fills in. It launches
 * ShakeActivity, closes the popup and finishes the current screen.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

class RetryShakeClickListener implements View.OnClickListener {
    final ShakeInfoResponseListener2 listener;

    RetryShakeClickListener(ShakeInfoResponseListener2 shake) {
        listener = shake;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, ShakeActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.shakePopupWindow.dismiss();
        listener.activity.finish();
    }
}
