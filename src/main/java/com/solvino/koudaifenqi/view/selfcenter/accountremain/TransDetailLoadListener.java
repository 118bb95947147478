/*
 * Parses a response describing account funds and bank cards for the transfer detail screen. On
 * code 0 it calls checkAccountStatus, sets needAmount from need_money, rebuilds accountPayInfo
 * and, when money is needed, refills bankCardList from cards. It then requests an order when
 * pendingText is empty, or shows the payment board when pendingText already holds the order_id
 * stored by TransDetailOrderResponseListener. Code -2 opens a login dialog in the shared dialog
 * field, and other codes change nothing.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.UserAccountPayInfo;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class TransDetailLoadListener implements Response.Listener {

    private String statusText;
    final TransDetailActivity activity;

    TransDetailLoadListener(TransDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        // 隐藏进度显示
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        // Any exception is only printed, so a malformed response keeps whatever was assigned
        // before the failure and skips the order and payment-board step.
        try {
            if (response.getInt("code") == 0) {

                activity.checkAccountStatus();

                // For example, an empty need_money gives 0, which also skips the card parsing
                // below because 0 is not greater than 0.
                activity.needAmount = CommonUtils.isEmpty(
                        response.optString("need_money")) ? 0
                        : CommonUtils.parseDecimal(response.optString(
                        "need_money")).doubleValue();

                // The list is cleared before parsing so a repeated load does not stack cards from
                // an earlier response; it is cleared even when no cards follow.
                activity.bankCardList.clear();

                // 账户相关信息
                activity.accountPayInfo = new UserAccountPayInfo();
                // optString and optInt return defaults instead of throwing when a key is absent,
                // so only the code and cards reads can fail here.
                activity.accountPayInfo.setKdb_money(response.optString("kdb_money"));
                activity.accountPayInfo.setNeed_money(response.optString("need_money"));
                activity.accountPayInfo.setUsable_money(response.optString("usable_money"));
                activity.accountPayInfo.setAdd_card_flag(response.optInt("add_card_flag"));

                // Cards are read only when needAmount is positive; otherwise the list stays empty
                // and accountPayInfo gets no card list.
                if (activity.needAmount > 0) {

                    // 解析银行卡列表
                    JSONArray array = response.getJSONArray("cards");

                    for (int x = 0; x < array.length(); x++) {

                        JSONObject obj = array.getJSONObject(x);

                        // bankCard is an activity field reassigned for each card, so after the
                        // loop it refers to the last card in the array.
                        activity.bankCard = new UserBankCardInfo();

                        activity.bankCard.setId(obj.optString("id"));
                        activity.bankCard.setBank_id(obj.optString("bank_id"));
                        activity.bankCard.setBank_name(obj.optString("bank_name"));
                        activity.bankCard.setTail_number(obj.optString("tail_number"));
                        activity.bankCard.setThird_platform(obj.optString("third_platform"));
                        activity.bankCard.setCard_status(obj.optString("card_status"));
                        activity.bankCard.setBind_phone(obj.optString("bind_phone"));
                        if (CommonUtils.isEmpty(obj.optString(
                                "maintain_time"))) {
                            // An empty or absent maintain_time is stored as 1.
                            activity.bankCard.setMaintain_time("1");
                        } else {
                            activity.bankCard.setMaintain_time(obj.optString(
                                    "maintain_time"));
                        }
                        activity.bankCardList.add(activity.bankCard);

                    }

                    if (activity.bankCardList != null
                            && activity.bankCardList.size() != 0) {

                        // The card list is attached only when at least one card was parsed.
                        activity.accountPayInfo.setUserBankCardInfos(activity.bankCardList);

                    }
                }

                if (CommonUtils.isEmpty(activity.pendingText)) {
                    activity.requestInvestOrder();
                } else {
                    activity.showPaymentBoard();
                }

            } else {
                if (response.getInt("code") == -2) {
                    activity.dialog = DialogUtil.showLoginDialog(activity);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
