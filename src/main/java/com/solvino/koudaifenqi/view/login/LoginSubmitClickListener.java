package com.solvino.koudaifenqi.view.login;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;

/**
 * Login button: checks the phone and password, then posts them; LoginResponseListener takes the
 * reply. Nothing is sent while either field is empty.
 */
class LoginSubmitClickListener implements View.OnClickListener {
    final LoginAlreadyActivity activity;

    LoginSubmitClickListener(LoginAlreadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString();
        if (CommonUtils.isEmpty(phone)) {
            DialogUtil.showToast("请输入手机号");
            return;
        }
        if (CommonUtils.isEmpty(password)) {
            DialogUtil.showToast("请输入登录密码");
            return;
        }
        activity.phone = phone;
        activity.dialog = activity.progressDialog = DialogUtil.showLoadingDialog(activity, "正在登录...");
        // LoginResponseListener removes this timeout when the reply arrives.
        activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 20000L);
        HttpParams params = new HttpParams();
        params.add("username", phone);
        params.add("password", password);
        activity.sendPostRequest(ApiConstants.loginUrl, params, activity.loginListener);
    }
}
