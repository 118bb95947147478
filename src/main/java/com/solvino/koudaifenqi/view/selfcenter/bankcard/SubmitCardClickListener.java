/*
 * Validates the add-card form before binding, and each failed check shows a toast and stops. A
 * bank and a card number are required, and unless cardType is "2" the SMS code and phone must also
 * pass checks. On success it hides both keyboards and shows a titled confirm dialog listing bank
 * and card number. Its confirm runs BindCardClickListener with the typed SMS code.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.text.TextUtils;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class SubmitCardClickListener implements View.OnClickListener {

    final AddBankCardActivity activity;

    SubmitCardClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity on every click, before validation, so a failed attempt still
        // updates stayPhone.
        activity.stayPhone = activity.phoneEdit.getText().toString();
        // bankId and cardNo are activity fields set elsewhere, not read from edit texts here.
        if (CommonUtils.isEmpty(activity.bankId)) {
            DialogUtil.showToast("请先选择绑卡银行");
        } else if (CommonUtils.isEmpty(activity.cardNo)) {
            DialogUtil.showToast("请输入银行卡号");
        } else {
            // Read even for type "2" and handed to BindCardClickListener as typed, so it may be
            // empty in that case.
            String smsCode = activity.verifyCodeEdit.getText().toString();
            // Bind type "2" skips the SMS code and phone checks
            if (!"2".equals(activity.cardType)) {
                if (TextUtils.isEmpty(smsCode)) {
                    DialogUtil.showToast("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(activity.stayPhone)) {
                    DialogUtil.showToast("手机号码不能为空");
                    return;
                } else if (!CommonUtils.isMobileNumber(activity.stayPhone)) {
                    DialogUtil.showToast("请输入正确手机号");
                    return;
                } else {
                    // Checked only after the phone passes: for example, code "123" with a valid
                    // phone shows this toast. A code of four or more characters passes with no
                    // further check here.
                    if (smsCode.length() < 4) {
                        DialogUtil.showToast("验证码输入不正确");
                        return;
                    } else if (TextUtils.isEmpty(smsCode)) {
                        DialogUtil.showToast("验证码不能为空");
                        return;
                    }
                }
            }
            // Both the custom number keyboard and the system soft input are closed before the
            // confirm dialog appears.
            activity.numberKeyboard.hideKeyboard();
            CommonUtils.hideSoftInput(activity);
            activity.dialog = DialogUtil.showTitledConfirmDialog(activity, true, new BindCardClickListener(this, smsCode), "确认银行卡信息", "银行：" + activity.bankName
                    + "\n卡号：" + activity.cardNo + "\n资金需同卡进出，银行卡相关问题可联系客服");
        }
    }
}
