/*
 * Callback the shake screen passes to ShakeResultPopupWindow. Closing the popup returns the screen
 * to listening. A share reports itself to successUpUrl by POST, and the reply goes to
 * awardResponseListener.
 */
package com.solvino.koudaifenqi.view.shake;

import com.solvino.koudaifenqi.lib.http.HttpParams;

class ShakeResultCallbackImpl implements ShakeResultPopupWindow.ShakeResultCallback {

    final ShakeActivity activity;

    ShakeResultCallbackImpl(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Resumes shake detection when present and clears shakeInProgress.
        if (activity.shakeManager != null) {
            activity.shakeManager.startListening();
        }
        activity.shakeInProgress = false;
    }

    @Override
    public void onShare(int shareStatus, String shareWay) {
        HttpParams mPramas = new HttpParams();
        // share_type and activity_id are fixed strings, activity_url is the activity's extraText,
        // and share_platform is the channel name from the popup; shareStatus is not sent.
        mPramas.add("share_type", "4");
        mPramas.add("activity_id", "1");
        mPramas.add("activity_url", activity.extraText);
        mPramas.add("share_platform", shareWay);
        activity.sendPostRequest(activity.successUpUrl, mPramas, activity.awardResponseListener);
    }

}
