/*
 * Volley error callback for a failed shake request that rolls back its in-flight state. It closes
 * any open dialog, clears the pending flags, shows a network-error toast, resumes detection,
 * resets the label, hides loading and the voice button, and clears shakeInProgress.
 */
package com.solvino.koudaifenqi.view.shake;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class ShakeNetworkErrorListener implements Response.ErrorListener {

    final ShakeActivity activity;

    ShakeNetworkErrorListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.shakeRequestPending = false;
        activity.awardPending = false;
        // Marking hasShakeResult true means that if ShakeResultRunnable runs afterwards with no
        // pending request or login, it skips showing the loading view.
        activity.hasShakeResult = true;
        DialogUtil.showToast("网络异常");
        if (null != activity.shakeManager) {
            activity.shakeManager.startListening();
        }
        activity.remainTimesText.setText("");
        activity.remainTimesText.setOnClickListener(null);
        activity.setLoadingVisible(false);
        activity.shakeInProgress = false;
        activity.setVoiceButtonVisible(false);
    }

}
