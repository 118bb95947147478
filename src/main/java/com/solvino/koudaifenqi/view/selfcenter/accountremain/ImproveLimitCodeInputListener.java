/*
 * Handles the verification code typed into the popup that ImproveLimitResponseListener shows for a
 * 2001 reply. A non-empty code resubmits the same channel-change request with an added captcha,
 * behind a loading dialog and a timeout message. An empty code only shows a toast. The activity is
 * reached through the response listener that created this object.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.util.Log;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.IdentifyingCodePopView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class ImproveLimitCodeInputListener implements IdentifyingCodePopView.CodeInputFinish {

    ImproveLimitCodeInputListener(ImproveLimitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished(String s) {
        if (!CommonUtils.isEmpty(s)) {
            listener.activity.dialog = DialogUtil.showLoadingDialog(listener.activity, "\u6B63\u5728\u7ED1\u5361...");
            // MSG_TIMEOUT fires after 35 seconds unless the response handler removes it when a
            // reply arrives.
            listener.activity.handler.sendEmptyMessageDelayed(listener.activity.MSG_TIMEOUT, 35000L);
            HttpParams httpparams = new HttpParams();
            httpparams.add("id", listener.activity.recordId);
            httpparams.add("stay_phone", listener.activity.inputPhone);
            httpparams.add("third_platform", listener.activity.newPlatform);
            httpparams.add("captcha", s);
            Log.e("onFinished", (new StringBuilder()).append("+new_platform").append(listener.activity.newPlatform).toString());
            // Same id, stay_phone and third_platform as the first submit, so the server can match
            // the captcha to that request.
            listener.activity.sendPostRequest(listener.activity.changePlatformUrl, httpparams, listener.activity.responseListener);
        } else {
            DialogUtil.showToast("\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A");
        }
    }

    final ImproveLimitResponseListener listener;
}
