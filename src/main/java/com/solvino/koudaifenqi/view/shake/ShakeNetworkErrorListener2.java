/*
 * Volley error handler for the shake-result request. It clears the screen's waiting state, shows a
 * short toast and re-enables shaking.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class ShakeNetworkErrorListener2 implements Response.ErrorListener {
    final NewShakeActivity activity;

    ShakeNetworkErrorListener2(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.errorDialog != null && activity.errorDialog.isShowing()) {
            activity.errorDialog.dismiss();
        }
        activity.progressBar.setVisibility(View.INVISIBLE);
        DialogUtil.showToast("\u7F51\u7EDC\u5F02\u5E38");
        if (activity.shakeSensorManager != null) {
            activity.shakeSensorManager.startListening();
        }
        // Without this reset, ShakeStartClickListener would ignore every later start, because it
        // only acts while paused is false.
        activity.paused = false;
    }
}
