/*
 * Handles the account-info reply for NewInvestAccountActivity by writing straight into the
 * activity's fields. It closes the loading dialog, copies balances and the card-adding flag into
 * accountPayInfo, and rebuilds bankCardList from the reply's cards. After a code-0 reply it moves
 * the flow on: it asks for an order when orderId is empty and shows the payment board otherwise.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.UserAccountPayInfo;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 账户信息响应监听
 */
class AccountInfoResponseListener implements Response.Listener<JSONObject> {

    final NewInvestAccountActivity activity;

    AccountInfoResponseListener(NewInvestAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleAccountInfo(response);
    }

    /**
     * 处理请求返回的账户信息
     * @param response 账户信息
     */
    public void handleAccountInfo(JSONObject response) {
        // The dialog closes before the reply is checked, so it also closes on a nonzero code or a
        // parse error.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        try {
            // A missing or non-numeric "code" throws, and the catch below only prints the trace.
            int code = response.getInt("code");
            if (code == 0) {
                // An empty need_money counts as 0; otherwise a value such as "12.50" parses to
                // 12.5.
                activity.pendingAmount = CommonUtils.isEmpty(response.optString("need_money")) ?
                        0 : CommonUtils.parseDecimal(response.optString("need_money")).doubleValue();
                // Cards from an earlier reply are dropped from both the list and accountPayInfo
                // before the new ones are read.
                activity.bankCardList.clear();
                if (activity.accountPayInfo == null) {
                    activity.accountPayInfo = new UserAccountPayInfo();
                } else {
                    activity.accountPayInfo.setUserBankCardInfos(null);
                }
                activity.accountPayInfo.setKdb_money(response.optString("kdb_money"));
                activity.accountPayInfo.setNeed_money(response.optString("need_money"));
                activity.accountPayInfo.setUsable_money(response.optString("usable_money"));
                activity.accountPayInfo.setAdd_card_flag(response.optInt("add_card_flag"));
                // Cards are read only when something is still owed; with pendingAmount at 0 the
                // card list stays empty.
                if (activity.pendingAmount > 0) {
                    // When an amount is owed but "cards" is absent, getJSONArray throws, and the
                    // order or payment step below is skipped.
                    JSONArray cards = response.getJSONArray("cards");
                    if (cards != null && cards.length() != 0) {
                        for (int i = 0; i < cards.length(); i++) {
                            JSONObject object = cards.getJSONObject(i);
                            // Each card gets a new object that is added to the list, so after the
                            // loop bankCardInfo holds the last card.
                            activity.bankCardInfo = new UserBankCardInfo();
                            activity.bankCardInfo.setId(object.optString("id"));
                            activity.bankCardInfo.setBank_id(object.optString("bank_id"));
                            activity.bankCardInfo.setBank_name(object.optString("bank_name"));
                            activity.bankCardInfo.setTail_number(object.optString("tail_number"));
                            activity.bankCardInfo.setThird_platform(object.optString("third_platform"));
                            activity.bankCardInfo.setBind_phone(object.optString("bind_phone"));
                            // An empty maintain_time is stored as "1".
                            if (CommonUtils.isEmpty(object.optString("maintain_time"))) {
                                activity.bankCardInfo.setMaintain_time("1");
                            } else {
                                activity.bankCardInfo.setMaintain_time(object.optString("maintain_time"));
                            }
                            activity.bankCardList.add(activity.bankCardInfo);
                        }
                        if (activity.bankCardList != null && activity.bankCardList.size() != 0) {
                            activity.accountPayInfo.setUserBankCardInfos(activity.bankCardList);
                        }
                    }
                }
                if (CommonUtils.isEmpty(activity.orderId)) {
                    activity.requestInvestOrder();
                } else {
                    activity.showPaymentBoard();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
