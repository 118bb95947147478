/*
 * Volley listener that fills WithdrawActivity from the withdraw-info reply. On code 0 it copies
 * amounts, limits and counters onto activity fields. When a "bank" object is present, it also
 * fills the card views, computes usableAmount and decides whether the branch and address rows are
 * shown. WithdrawNextStepClickListener validates the user's input against these fields, so they
 * hold real values only after this reply. usable_money and withdraw_money are divided by 100
 * before use.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

//提现信息监听
class WithdrawInfoListener implements Response.Listener<JSONObject> {
    final WithdrawActivity activity;
    WithdrawInfoListener(WithdrawActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        handleResponse(jsonObject);
    }
    /**
     * Fills the withdraw screen from the info reply. Code -2 opens DialogUtil.showLoginDialog. Other
     * codes and JSON errors show the error view, but only while scrollView is not shown.
     */
    public void handleResponse(JSONObject jsonObject){
        try {
            if (jsonObject.getInt("code") == 0) {
                //捕获焦点
                activity.amountInput.requestFocus();
                activity.keyboardUtil.showKeyboard();
                activity.orderId = jsonObject.getString("order_id");
                activity.statusCode = jsonObject.optInt("card_status");
                activity.extraInfo = jsonObject.optString("third_platform");
                // The "tag" extra picks the summary line: "0" shows usable_money, and any other
                // value, including a missing extra, shows kdb_total_money.
                if("0".equals(activity.getIntent().getStringExtra("tag")))
                    activity.leftAmountView.setText(Html.fromHtml("当前可提总额：<font color=\"#fd5353\">" + CommonUtils.formatMoney(jsonObject.getString("usable_money"))+"</font>元"));
                else
                    activity.leftAmountView.setText(Html.fromHtml("口袋宝可提总额：<font color=\"#fd5353\">" + CommonUtils.formatMoney(jsonObject.getString("kdb_total_money"))+"</font>元"));

                // These counts must be whole-number strings; a NumberFormatException from parseInt
                // is not a JSONException, so the catch below does not handle it.
                activity.freeWithdrawLeft = Integer.parseInt(jsonObject.getString("left_free_times"));
                activity.maxWithdrawTimes = Integer.parseInt(jsonObject.getString("monthly_free_times"));
                activity.feeAmount = Double.parseDouble(CommonUtils.formatMoney(jsonObject.getString("withdraw_fee")));
                activity.minFee = Double.parseDouble(CommonUtils.formatMoney(jsonObject.getString("min_withdraw_money")));
                // Trimmed and divided by 100: "12345" gives 123.45.
                activity.accountBalance = Double.parseDouble(jsonObject.getString("usable_money").trim()) / 100;
                activity.freeFlag = jsonObject.optString("has_kdb_exp");
                activity.freeTip = jsonObject.optString("kdb_exp_tip");
                activity.dailyLimit = jsonObject.optString("kdb_withdraw_limit");
                if(jsonObject.has("bank") && jsonObject.getJSONObject("bank") != null) {
                    JSONObject bank = jsonObject.getJSONObject("bank");
                    activity.bindId = bank.optString("id");
                    activity.withdrawTip = bank.optString("card_no");
                    // The free-tip line appears only when has_kdb_exp is "1", and the daily-limit
                    // line only when the "iskdb" extra is "1".
                    activity.receiveTipsView.setText("预计到账：" + bank.optString("arrive_date") + "\n" + "手续费用：" + CommonUtils.formatMoney(activity.feeAmount) + "元\n" + "剩余免费：" + activity.freeWithdrawLeft + "次" + ("1".equals(activity.freeFlag) ? "\n" + activity.freeTip : "") +
                            ("1".equals(activity.getIntent().getStringExtra("iskdb")) ? "\n口袋宝每日限提：" + CommonUtils.formatMoney(activity.dailyLimit) + "元" : ""));
                    // Scaled the same way as accountBalance; usableAmount takes the smaller of the
                    // two, so card 500.0 and balance 123.45 give 123.45.
                    activity.cardWithdrawable = Double.parseDouble(bank.getString("withdraw_money").trim()) / 100;
                    activity.usableAmount = Math.min(activity.cardWithdrawable, activity.accountBalance);
                    activity.amountInput.setHint("此卡当前可提现" + String.valueOf(activity.usableAmount) + "元");
                    // errorText receives bank_id and withdrawTip receives card_no; the bind
                    // request below sends both back as bank_id and bank_card.
                    activity.errorText = bank.optString("bank_id");
                    activity.bankNameView.setText(bank.optString("bank_name"));
                    activity.lastNumberView.setText("尾号" + bank.optString("tail_number"));
                    activity.bankIconView.setBackgroundResource(CommonUtils.getBankIconRes(bank.optString("bank_id")));
                    // Card status 2 either sends a bind request when third_platform is "2" or puts
                    // clickListener on withdrawButton; other statuses do neither.
                    if (activity.statusCode == 2) {
                        if("2".equals(activity.extraInfo)){
                            HttpParams httpParams = new HttpParams();
                            httpParams.add("bank_card", activity.withdrawTip);
                            httpParams.add("bank_id", activity.errorText);
                            httpParams.add("isnew", "1");
                            activity.sendPostRequest(activity.bindCardUrl, httpParams, activity.resultListener);
                        } else
                            activity.withdrawButton.setOnClickListener(activity.clickListener);
                    }
                    activity.needCity = bank.optString("need_city");
                    // need_city "1" shows the branch and address rows and loads the saved ids; any
                    // other value hides them, and then WithdrawNextStepClickListener skips its
                    // city and branch checks.
                    if ("1".equals(activity.needCity)) {
                        activity.bankNameLayout.setVisibility(View.VISIBLE);
                        activity.addressLayout.setVisibility(View.VISIBLE);
                        activity.addressTipLayout.setVisibility(View.VISIBLE);
                        if (CommonUtils.isEmpty(bank.optString("city_name")) || CommonUtils.isEmpty(bank.optString("province_name")))
                            activity.addressWordView.setText("选择开户支行所在地");
                        else
                            activity.addressWordView.setText(bank.optString("province_name") + " " + bank.optString("city_name"));

                        if (CommonUtils.isEmpty(bank.optString("branch_bank_name")))
                            activity.withdrawBankWord.setText("选择开户支行名称");
                        else
                            activity.withdrawBankWord.setText(bank.optString("branch_bank_name"));

                        // These ids change only in this branch; when need_city is not "1", they
                        // keep whatever values they had before.
                        activity.cityId = bank.optString("city_id");
                        activity.provinceId = bank.optString("province_id");
                        activity.bankId = bank.optString("brabank_id");
                        activity.bankName = bank.optString("brabank_name");
                    } else {
                        activity.bankNameLayout.setVisibility(View.GONE);
                        activity.addressLayout.setVisibility(View.GONE);
                        activity.addressTipLayout.setVisibility(View.GONE);
                    }
                    // The content appears only when a bank object exists; without one,
                    // resizeLayout is hidden and showContent is not called.
                    activity.resizeLayout.setVisibility(View.VISIBLE);
                    activity.showContent();
                } else {
                    activity.resizeLayout.setVisibility(View.GONE);
                }
            } else if(jsonObject.getInt("code") == -2){
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                // The error view is shown only while scrollView is hidden, so a failed reload
                // keeps the data already on screen.
                if(!CommonUtils.isVisible(activity.scrollView)) {
                    activity.showErrReq();
                }
            }
        } catch (JSONException e) {
            if(!CommonUtils.isVisible(activity.scrollView)) {
                activity.showErrReq();
            }
        }
    }
}
