/*
 * Validates a withdrawal when next is pressed, using fields filled by WithdrawInfoListener. The
 * checks run in a fixed order: branch selection when need_city is "1", then the entered amount
 * against zero, the card limit, the balance and the minimum. A valid amount opens the
 * payment-password board while free withdrawals remain; otherwise the fee is checked and a
 * confirmation is asked. Each failing check shows a toast or a confirm dialog and stops there.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.Gravity;
import android.view.View;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.tencent.stat.StatService;

import java.util.Properties;

class WithdrawNextStepClickListener implements View.OnClickListener {
    final WithdrawActivity activity;
    WithdrawNextStepClickListener(WithdrawActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        Properties eventProperty = new Properties();
        eventProperty.setProperty("usable_money_withdraw_nextstep", "click");
        StatService.trackCustomKVEvent(activity, "usable_money_withdraw_nextstep", eventProperty);

        if ("1".equals(activity.needCity) && CommonUtils.isEmpty(activity.cityId))
            DialogUtil.showToast("提现请先选择开户行所在地");
        else if ("1".equals(activity.needCity) && (CommonUtils.isEmpty(activity.bankId) || CommonUtils.isEmpty(activity.bankName)))
            DialogUtil.showToast("提现请先选择开户支行名称");
        else {
            // Saved on the activity because WithdrawPasswordInputListener submits this same text
            // after the password is entered.
            activity.rateText = activity.amountInput.getText().toString().trim();
            if (CommonUtils.isEmpty(activity.rateText) || Double.parseDouble(activity.rateText) <= 0)
                DialogUtil.showToast("提现金额必须大于0", Gravity.CENTER, 0, 0);
            else if (activity.usableAmount == 0.0) {
                DialogUtil.showToast("没有可提现金额", Gravity.CENTER, 0, 0);
            } else {
                //输入金额大于可用金额
                if (Double.parseDouble(activity.rateText) > activity.cardWithdrawable) {
                    // Reached when the amount exceeds the card limit, which is checked before the
                    // balance: with card 500 and balance 300, input 600 lands here and input 400
                    // gets the balance prompt.
                    activity.dialog = DialogUtil.showConfirmDialog(activity, new WithdrawAllAmountConfirmListener(this), "提现金额不能大于您当前银行卡可提现额度");
                } else if (Double.parseDouble(activity.rateText) > activity.accountBalance) {
                    activity.dialog = DialogUtil.showConfirmDialog(activity, new WithdrawBalanceConfirmListener(this), "提现金额不能大于您当前余额");
                } else if (activity.usableAmount <= activity.minFee && Double.parseDouble(activity.rateText) < activity.usableAmount) {
                    // Reached only when usableAmount is at or below minFee and the input is
                    // smaller: with usableAmount 8 and minFee 10, input 5 lands here and input 8
                    // passes.
                    activity.dialog = DialogUtil.showConfirmDialog(activity, new WithdrawRemainderConfirmListener(this), "余额" + activity.minFee + "及以下，请一次性全额提现");
                } else if (activity.freeWithdrawLeft > 0) {
                    // The free-count check comes before the fee check, so the fee is only tested
                    // once free withdrawals are used up; the custom keyboard is hidden before the
                    // board opens.
                    activity.keyboardUtil.hideKeyboard();
                    CustomPaymentBoard board = new CustomPaymentBoard(activity, new WithdrawPasswordInputListener(this), "提现", String.valueOf(activity.amountInput.getText().toString().trim()));
                    board.showAsDropDown(activity.titleView);

                } else if (CommonUtils.truncateMoney(Double.parseDouble(activity.rateText)) < activity.feeAmount) {
                    //输入金额不足以支付手续费
                    DialogUtil.showToast("您当前提现金额不足手续费" + activity.feeAmount + "元，无法提现", Gravity.CENTER, 0, 0);
                } else {
                    //提现免费次数已使用完毕
                    activity.loadingDialog = DialogUtil.showConfirmDialog(activity, true, new WithdrawSubmitClickListener(this),
                            "您本月提现" + activity.maxWithdrawTimes + "次免费机会已用完，本次提现可能需" + activity.feeAmount + "元手续费，确定提现吗？");
                }
            }
        }
    }
}
