/*
 * Submit handler on ImproveLimitActivity. It reads the phone number from nameInput and rejects an
 * empty or non-mobile value with a toast. Otherwise it posts id, stay_phone and third_platform to
 * changePlatformUrl behind a loading dialog, with the reply going to activity.responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class ImproveLimitSubmitClickListener implements android.view.View.OnClickListener {

    ImproveLimitSubmitClickListener(ImproveLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stored on the activity before validation, so the code popup and the captcha resubmission
        // later reuse this exact value.
        activity.inputPhone = activity.nameInput.getText().toString();
        if (TextUtils.isEmpty(activity.inputPhone)) {
            DialogUtil.showToast("手机号码不能为空");
        } else if (CommonUtils.isMobileNumber(activity.inputPhone)) {
            // Unlike the captcha path, no MSG_TIMEOUT is queued here.
            activity.dialog = DialogUtil.showLoadingDialog(activity, "正在提交...");
            HttpParams httpparams = new HttpParams();
            httpparams.add("id", activity.recordId);
            httpparams.add("stay_phone", activity.inputPhone);
            httpparams.add("third_platform", activity.newPlatform);
            Log.e("buttontijiao", (new StringBuilder()).append("+new_platform").append(activity.newPlatform).toString());
            activity.sendPostRequest(activity.changePlatformUrl, httpparams, activity.responseListener);
        } else {
            DialogUtil.showToast("手机号码有误，请确认后重新输入");
        }
    }

    final ImproveLimitActivity activity;
}
