/*
 * Fills MainCardActivity from the card-info reply, then calls showCardInfo to render the result.
 * On code 0 it copies the tail number, default-card flag and three tip texts from "data", and
 * appends each "card_intro" pair to titles and contents. Other codes show "message".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CardInfoListener implements Response.Listener {

    final MainCardActivity activity;

    CardInfoListener(MainCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseCardInfo((JSONObject) response);
    }

    public void parseCardInfo(JSONObject j) {
        try {
            // optInt yields 0 when "code" is absent, so such a reply takes the success branch.
            if (j.optInt("code") == 0) {
                JSONObject data = j.optJSONObject("data");
                activity.tailNumber = data.optString("tail_number");
                activity.incomeFlag = data.optInt("default_card");
                activity.tipText = data.optString("pay_limit_tip");
                activity.withdrawText = data.optString("withdraw_tip");
                // unbind_tips is later shown by ShowTipDialogClickListener as the text of the
                // unbind confirm dialog.
                activity.extraText = data.optString("unbind_tips");

                JSONArray array = data.optJSONArray("card_intro");
                if (array != null) {
                    // Each entry is read as a [title, content] array, for example ["Limit","5000
                    // per day"]. Both lists are appended once per entry, so they stay
                    // index-aligned.
                    for (int i = 0; i < array.length(); i++) {
                        activity.titles.add(array.optJSONArray(i).optString(0));
                        activity.contents.add(array.optJSONArray(i).optString(1));
                    }
                }
                activity.showCardInfo();
            } else {
                DialogUtil.showMessageDialog(activity, j.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
