/*
 * Handles the send-code button on BackPasswordActivity. It picks the phone number and rejects an
 * empty or malformed one with a toast. Otherwise it shows a loading dialog, schedules MSG_TIMEOUT
 * 35 s later and posts the number and type to sendCodeUrl. SendCodeResponseListener gets the
 * reply, which closes the dialog and removes the timeout.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class SendCodeClickListener implements View.OnClickListener {
    final BackPasswordActivity activity;

    SendCodeClickListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        // The chosen number is kept on the activity in phoneNumber, and when useSavedPhone is set
        // the field's text is ignored.
        this.activity.phoneNumber = this.activity.useSavedPhone ? this.activity.savedPhone : this.activity.phoneEditText.getText().toString().trim();
        if (CommonUtils.isEmpty(this.activity.phoneNumber)) {
            DialogUtil.showToast("手机号码不能为空");
        } else if (CommonUtils.isMobileNumber(this.activity.phoneNumber)) {
            this.activity.dialog = DialogUtil.showLoadingDialog((Context) this.activity, "发送验证码...");
            this.activity.handler.sendEmptyMessageDelayed(this.activity.MSG_TIMEOUT, 35000L);
            HttpParams httpParams = new HttpParams();
            // The checked number is sent: the saved phone, or the one typed for a login password.
            httpParams.add("phone", this.activity.phoneNumber);
            httpParams.add("type", this.activity.type);
            this.activity.sendPostRequest(this.activity.sendCodeUrl, httpParams, this.activity.sendCodeResponseListener);
        } else {
            DialogUtil.showToast("手机号码格式不正确");
        }
    }
}
