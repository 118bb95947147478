/*
 * Applies the account-center reply to AccountCenterActivity and to the app-wide key-value store.
 * On code 0 it takes the forum cookies, nickname and avatar, decides whether the cached avatar
 * must be evicted, then copies base_info both into activity.userInfo and into a string map saved
 * with putAll. Code -2 opens the login dialog, and other codes show the server message. updateUi
 * runs after each branch, but a JSONException is swallowed and skips it.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;
import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountCenterResponseListener implements Response.Listener {
    final AccountCenterActivity activity;

    AccountCenterResponseListener(AccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleAccountResponse((JSONObject) o);
    }

    public void handleAccountResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("code") == 0) {
                // optJSONArray yields null when bbs_cookie is absent, which leaves the earlier
                // cookie values untouched. Missing entries inside the array read as empty strings.
                JSONArray cookieArray = jsonObject.optJSONArray("bbs_cookie");
                if (cookieArray != null) {
                    activity.bbsCookieFirst = cookieArray.optString(0);
                    activity.bbsCookieSecond = cookieArray.optString(1);
                }

                activity.avatarUrl = jsonObject.optString("avatar_url");
                // The toast appears only when loadState was 1. Any successful reply then sets
                // loadState to 2.
                if (activity.loadState == 1) {
                    DialogUtil.showToast("数据更新完成");
                }

                activity.loadState = 2;
                activity.nickname = jsonObject.optString("nickname");
                // With an empty nickname the hint shows and the entry stays enabled. Once a
                // nickname is set, the entry is disabled.
                if (CommonUtils.isEmpty(activity.nickname)) {
                    KDLCApplication.instance.putString("nickname", "");
                    activity.nicknameHint.setVisibility(View.VISIBLE);
                    activity.nicknameText.setVisibility(View.GONE);
                    activity.nicknameEntry.setEnabled(true);
                } else {
                    KDLCApplication.instance.putString("nickname", activity.nickname);
                    activity.nicknameText.setText(activity.nickname);
                    activity.nicknameHint.setVisibility(View.GONE);
                    activity.nicknameText.setVisibility(View.VISIBLE);
                    activity.nicknameEntry.setEnabled(false);
                }

                if (!CommonUtils.isEmpty(activity.avatarUrl) && activity.avatarUrl.startsWith("http")) {
                    int count = jsonObject.optInt("upload_count");
                    // a higher upload count than the one recorded means the cached avatar is outdated
                    if (count > CommonUtils.avatarUploadCount(true, count)) {
                        // Both the decoded bitmap, keyed by avatarCacheKey, and the request cache
                        // entry for the url are dropped, so neither cache serves the old image to
                        // setImageUrl below.
                        RequestManager.getBitmapLruCache().remove(activity.avatarCacheKey);
                        RequestManager.getRequestQueue().getCache().remove(activity.avatarUrl);
                    }
                } else {
                    activity.avatarUrl = "http://";
                }

                // This call with false comes after the comparison call with true. It runs on every
                // successful reply, including ones whose url was replaced.
                CommonUtils.avatarUploadCount(false, jsonObject.optInt("upload_count"));
                activity.avatarView.setImageUrl(activity.avatarUrl, RequestManager.getImageLoader());
                KDLCApplication.instance.putString("avatar_url", activity.avatarUrl);

                // getJSONObject, getInt("uid") and getString("show_process") throw when their key
                // is missing, which ends the method without updateUi while the nickname and avatar
                // are already applied. The other fields use opt calls and fall back to empty
                // strings.
                JSONObject baseInfo = jsonObject.getJSONObject("base_info");
                activity.userInfo.setUid(baseInfo.getInt("uid"));
                activity.userInfo.setUsername(baseInfo.optString("username"));
                activity.userInfo.setRealname(baseInfo.optString("realname"));
                activity.userInfo.setId_card(baseInfo.optString("id_card"));
                activity.userInfo.setReal_verify_status(baseInfo.optString("real_verify_status"));
                activity.userInfo.setPhone_change_available(baseInfo.optString("phone_change_available"));
                activity.userInfo.setShow_process(baseInfo.getString("show_process"));
                activity.userInfo.setBank_card_count(baseInfo.optString("bank_card_count"));
                // The show_process_bank value is read from the show_process_bank_phone key.
                activity.userInfo.setShow_process_bank(baseInfo.optString("show_process_bank_phone"));

                String cardStatus;
                // A server value of "1" counts as bound. Otherwise a locally stored "2" is kept,
                // and anything else becomes "0". For example, server "0" with stored "2" gives
                // "2".
                if ("1".equals(baseInfo.optString("card_bind_status"))) {
                    activity.userInfo.setCard_bind_status("1");
                } else {
                    if (KDLCApplication.instance.isValueEqual("card_bind_status", "2")) {
                        cardStatus = "2";
                    } else {
                        cardStatus = "0";
                    }

                    activity.userInfo.setCard_bind_status(cardStatus);
                }

                activity.userInfo.setSet_paypwd_status(baseInfo.optString("set_paypwd_status"));
                activity.userInfo.setIs_novice(baseInfo.optString("is_novice"));

                // The same fields are saved as strings for other screens, such as the phone-change
                // screen, which reads show_process and show_process_bank back.
                HashMap map = new HashMap<>();
                map.put("username", "" + baseInfo.optString("username"));
                map.put("id_card", baseInfo.optString("id_card"));
                map.put("realname", baseInfo.optString("realname"));
                map.put("real_verify_status", "" + baseInfo.optString("real_verify_status"));
                map.put("uid", "" + baseInfo.optString("uid"));
                map.put("set_paypwd_status", baseInfo.optString("set_paypwd_status"));
                map.put("phone_change_available", baseInfo.optString("phone_change_available"));
                map.put("show_process", baseInfo.optString("show_process"));
                map.put("show_process_bank", baseInfo.optString("show_process_bank_phone"));
                // An empty bank_card_count is stored as "0" here, while userInfo above keeps the
                // raw empty string.
                if (CommonUtils.isEmpty(baseInfo.optString("bank_card_count"))) {
                    map.put("bank_card_count", "0");
                } else {
                    map.put("bank_card_count", baseInfo.optString("bank_card_count"));
                }

                // This is the same card-binding rule as for userInfo, so both copies agree.
                if ("1".equals(baseInfo.optString("card_bind_status"))) {
                    map.put("card_bind_status", "1");
                } else {
                    if (KDLCApplication.instance.isValueEqual("card_bind_status", "2")) {
                        cardStatus = "2";
                    } else {
                        cardStatus = "0";
                    }

                    map.put("card_bind_status", cardStatus);
                }

                map.put("is_novice", baseInfo.optString("is_novice"));
                KDLCApplication.instance.putAll(map);
            } else if (jsonObject.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                // Any code other than 0 or -2 shows the server's message in a dialog.
                DialogUtil.showMessageDialog((Activity) activity, jsonObject.optString("message"));
            }

            activity.updateUi();
        } catch (JSONException e) {
        }

    }
}
