/*
 * Handles the bank-card query response for the charging screen. Code 0 focuses the amount field,
 * shows the keyboard, and either resets the card area to a no-card state or copies the card's
 * fields into the activity, then shows the content. The pay, improve-limit and amount-watcher
 * listeners later read those fields. Code -2 opens the login dialog. Any other code, or a missing
 * required field, shows the error view only while the scroll view is hidden, so a refresh over
 * visible content fails without changing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BankCardInfoListener implements Response.Listener<JSONObject> {
    final AccountChargingActivity activity;

        BankCardInfoListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onResponse(JSONObject response) {
            handleResponse(response);
        }

        public void handleResponse(JSONObject response) {
            try {
                if (response.getInt("code") == 0) {
                    //设置账户框自动获得焦点
                    activity.accountInput.requestFocus();
                    activity.keyboardUtil.showKeyboard();

                    JSONObject cardNode = response.optJSONObject("card");
                    if (cardNode == null) {
                        //没有卡或者卡信息获取失败
                        activity.payIcon.setVisibility(View.GONE);
                        activity.withdrawName.setText("点击更换银行卡");
                        activity.withdrawLastNumber.setText("");
                        activity.safeTipText.setText("银行卡说明");
                        // needsRefresh false keeps AmountTextWatcher2 from enabling the pay button
                        // until a card is present.
                        activity.needsRefresh = false;
                    } else {
                        //有卡
                        activity.safeTipIcon.setVisibility(View.VISIBLE);
                        activity.payIcon.setVisibility(View.VISIBLE);
                        activity.needsRefresh = true;
                        // id, bank_id and bank_name use getString, so a card without them throws
                        // and lands in the catch, possibly after some views were already updated.
                        // The other fields use opt and fall back to defaults.
                        activity.cardId = cardNode.getString("id");
                        activity.bankId = cardNode.getString("bank_id");
                        activity.payIcon.setBackgroundResource(CommonUtils.getBankIconRes(activity.bankId));
                        activity.bankName = cardNode.getString("bank_name");
                        activity.withdrawName.setText(activity.bankName);
                        activity.tailNumber = cardNode.optString("tail_number");
                        activity.payLimitTip = cardNode.optString("new_pay_limit_tip");

                        activity.payStatus = cardNode.optInt("card_status");
                        activity.extraInfo = cardNode.optString("third_platform");
                        activity.bindPhone = cardNode.optString("bind_phone");
                        // Only card_status 2 together with third_platform "2" routes the pay
                        // button to historyClickListener. Every other combination, including a
                        // missing card_status, uses clickListener.
                        if (activity.payStatus == 2 && "2".equals(activity.extraInfo)) {
                            activity.payButton.setOnClickListener(activity.historyClickListener);
                        } else {
                            activity.payButton.setOnClickListener(activity.clickListener);
                        }

                        activity.platform = cardNode.optString("new_platform");
                        activity.withdrawLastNumber.setText("尾号" + activity.tailNumber);
                        activity.safeTipText.setText(cardNode.optString("pay_limit_tip"));

                        // A missing new_status counts as 0, which shows the large-amount layout
                        // and hides the improve-limit layout.
                        if (cardNode.optInt("new_status", 0) == 0) {
                            activity.improveLayout.setVisibility(View.GONE);
                            activity.bigCountLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.improveLayout.setVisibility(View.VISIBLE);
                            activity.bigCountLayout.setVisibility(View.GONE);
                        }

                    }
                    // Reached in both the card and no-card cases, but never on other codes or
                    // after an exception.
                    activity.showContent();
                } else if (response.getInt("code") == -2) {
                    //登录超时
                    activity.dialog = DialogUtil
                            .showLoginDialog(activity);

                    return;
                } else {
                    //数据请求失败
                    if (!CommonUtils.isVisible(activity.scrollView)) {
                        //非自动刷新
                        activity.showErrReq();
                    }
                }
            } catch (JSONException e) {
                // The error view shows only while the content is not shown, the same as on the
                // non-zero code path.
                e.printStackTrace();
                //数据请求失败
                if (!CommonUtils.isVisible(activity.scrollView)) {
                    //非自动刷新
                    activity.showErrReq();
                }
            }
        }
    }
