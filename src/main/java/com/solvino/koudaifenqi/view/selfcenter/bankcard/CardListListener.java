/*
 * Rebuilds UserBankCardInfoActivity's card list from the card-list reply. On code 0 it shows the
 * list, turns each "cards" entry into a BankCardBindInfo and saves the count to app storage. It
 * then removes the footer view at six or more cards and refreshes the adapter. Code -2 asks for
 * login, other codes show "message", and a JSON error switches the activity to its request-error
 * view.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CardListListener implements Response.Listener {

    final UserBankCardInfoActivity activity;

    CardListListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCardList((JSONObject) response);
    }

    public void handleCardList(final JSONObject j) {
        try {
            // Cleared before the code is checked, so a login or error reply leaves the list empty
            // rather than showing earlier cards.
            activity.cards.clear();
            if (j.getInt("code") == Integer.parseInt("0")) {
                // showList runs before parsing; the cards are filled in afterwards and the adapter
                // is refreshed by isShow(0) at the end.
                activity.showList();
                JSONArray jsarray = j.getJSONArray("cards");
                for (int i = 0; i < jsarray.length(); i++) {
                    JSONObject jo = jsarray.getJSONObject(i);
                    BankCardBindInfo bcbi = new BankCardBindInfo();
                    // Fields read with get* are required, and one missing field throws and sends
                    // the whole reply to showErrReq. Fields read with opt* fall back to "" or 0.
                    bcbi.setId(jo.getString("id"));
                    bcbi.setBank_id(jo.getString("bank_id"));
                    bcbi.setBank_name(jo.getString("bank_name"));
                    bcbi.setCard_no(jo.optString("card_no"));
                    bcbi.setThird_platform(jo.getString("third_platform"));
                    bcbi.setTail_number(jo.getString("tail_number"));
                    bcbi.setBrabank_id(jo.getString("brabank_id"));
                    bcbi.setBrabank_name(jo.getString("brabank_name"));
                    bcbi.setCity_id(jo.getString("city_id"));
                    bcbi.setCity_name(jo.getString("city_name"));
                    bcbi.setDefault_card(jo.getInt("default_card"));
                    bcbi.setNeed_city(jo.getString("need_city"));
                    bcbi.setProvince_id(jo.getString("province_id"));
                    bcbi.setProvince_name(jo.getString("province_name"));
                    bcbi.setArrive_date(jo.getString("arrive_date"));
                    bcbi.setMaintain_time(jo.getString("maintain_time"));
                    // Read as a long; a non-numeric value throws JSONException like a missing
                    // field.
                    bcbi.setWithdraw_money(jo.getLong("withdraw_money"));
                    bcbi.setPay_limit_tip(jo.optString("pay_limit_tip"));
                    bcbi.setIs_unbind(jo.optInt("is_unbind"));
                    bcbi.setUnbind_tips(jo.optString("unbind_tips"));
                    bcbi.setNew_status(jo.optInt("new_status"));
                    bcbi.setNew_dml(jo.optInt("new_dml"));
                    bcbi.setNew_dtl(jo.optInt("new_dtl"));
                    bcbi.setNew_sml(jo.optInt("new_sml"));
                    bcbi.setNew_pay_limit_tip(jo.optString("new_pay_limit_tip"));
                    bcbi.setNew_platform(jo.optInt("new_platform"));
                    bcbi.setCard_status(jo.optInt("card_status"));
                    bcbi.setBind_phone(jo.optString("bind_phone"));
                    // Not taken from the reply: every card gets the activity's cardSource value
                    // unchanged.
                    bcbi.setTheExtrasSource(activity.cardSource);
                    activity.cards.add(bcbi);
                }
                // Stored as a decimal string, e.g. 3 cards gives "3"; UnbindConfirmClickListener
                // parses and decrements this key.
                KDLCApplication.instance.putString("bank_card_count", activity.cards.size() + "");
                // Set to true only after every entry parsed; the other branches leave it as it
                // was.
                activity.isSilent = true;
                // For example, 6 cards removes the footer view and 5 keeps it; this method never
                // adds it back.
                if (activity.cards.size() >= 6) {
                    activity.cardListView.removeFooterView(activity.footerView);
                }
                activity.cardAdapter.isShow(0);
            } else if (j.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                DialogUtil.showMessageDialog(activity, j.getString("message"));
            }
        } catch (JSONException e) {
            // Cards parsed before the failing entry were already added, because each card is added
            // only after all of its fields were read.
            activity.showErrReq();
        }

    }
}
