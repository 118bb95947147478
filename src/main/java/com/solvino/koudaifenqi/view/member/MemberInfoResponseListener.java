/*
 * Parses the member-info response into MyMemberActivty.memberInfo, then paints the member page
 * from it: avatar with cache eviction, border colour, level progress and icon, growth text,
 * privilege count, sign-in label, privilege grid and missions. Code 0 fills everything, code -2
 * opens the login dialog, and any other code or a JSONException calls showErrReq. Fields are
 * written one by one, so a failure partway leaves earlier fields updated.
 */
package com.solvino.koudaifenqi.view.member;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberInfoResponseListener implements Response.Listener {
    final MyMemberActivty activity;

    MemberInfoResponseListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onResponse(Object response) {
        bindMemberInfo((JSONObject) response);
    }

    public void bindMemberInfo(JSONObject response) {
        int upload_count;
        boolean newLoad;
        try {
            // getInt throws JSONException when code is missing, which the catch below turns into
            // showErrReq.
            if (response.getInt("code") == 0) {
                // user_level is required; the opt getters below fall back to an empty string or 0
                // for missing keys instead of throwing.
                JSONObject data = response.getJSONObject("user_level");
                this.activity.memberInfo.setCur_level(data.optInt("cur_level"));
                this.activity.memberInfo.setNext_integral(data.optString("next_integral"));
                this.activity.memberInfo.setCur_integral(data.optString("cur_integral"));
                this.activity.memberInfo.setDif_integral(data.optString("dif_integral"));
                this.activity.memberInfo.setUser_phone(data.optString("user_phone"));
                this.activity.memberInfo.setAvatar_img(data.optString("avatar_img"));
                this.activity.memberInfo.setUser_privilege_count(response.optString("user_privilege_count"));
                this.activity.memberInfo.setIs_sign(response.optInt("is_sign"));
                this.activity.memberInfo.setRule_page(response.optString("rule_page"));
                if (CommonUtils.isEmpty(this.activity.memberInfo.getAvatar_img())
                        || (!this.activity.memberInfo.getAvatar_img().startsWith("http"))) {
                    this.activity.memberInfo.setAvatar_img("http://");
                } else {
                    // When avatarUploadCount(true, ...) returns less than the server's
                    // upload_count, the avatar is evicted from Volley's request cache, keyed by
                    // URL, and from the bitmap LRU cache, keyed by avatarCacheKey.
                    upload_count = response.optInt("upload_count");
                    newLoad = CommonUtils.avatarUploadCount(true, upload_count) < upload_count;
                    if (newLoad) {
                        // a newer avatar was uploaded, so drop the cached image
                        RequestManager.getRequestQueue().getCache()
                                .remove(this.activity.memberInfo.getAvatar_img());
                        RequestManager.getBitmapLruCache().remove(this.activity.avatarCacheKey);
                    }
                }
                // Called with false on every successful response, after the comparison above,
                // including when the placeholder URL was used.
                CommonUtils.avatarUploadCount(false, response.optInt("upload_count"));
                this.activity.headImage.setImageUrl(this.activity.memberInfo.getAvatar_img(),
                        RequestManager.getImageLoader());
                KDLCApplication.instance.putString("avatar_url",
                        this.activity.memberInfo.getAvatar_img());
                // Levels below 6 get the -175277 border; level 6 and up get -19456 only when
                // goldBorderEnabled, otherwise the border keeps its previous colour.
                if (this.activity.memberInfo.getCur_level() < 6) {
                    this.activity.headImage.setmBorderForeColor(-175277);
                } else {
                    if (this.activity.goldBorderEnabled) {
                        this.activity.headImage.setmBorderForeColor(-19456);
                    }
                }
                // The float comparison skips setmLevelProgress when the percent is unchanged; a
                // missing percent throws here and ends in showErrReq.
                if (this.activity.memberInfo
                        .getPercent() != ((float) data.getDouble("percent"))) {
                    this.activity.memberInfo
                            .setPercent((float) data.getDouble("percent"));
                    this.activity.headImage.setmLevelProgress(this.activity.memberInfo.getPercent());
                }
                this.activity.levelIcon.setImageResource(CommonUtils.getLevelIconRes(
                        data.optInt("cur_level")));
                // Unlike the opt calls above, getString throws on a missing user_phone,
                // cur_integral or dif_integral, sending the response to showErrReq after
                // memberInfo was already updated.
                this.activity.nickNameText.setText(data.getString("user_phone"));
                this.activity.growthValueText.setText(
                        "\u6210\u957f\u503c:" + data.getString("cur_integral") +
                                "   \u8ddd\u4e0b\u4e00\u7b49\u7ea7\u5dee:" +
                                data.getString("dif_integral"));
                // Index 5 is just past the four-character label and its space, so the grey colour
                // and 0.8 size cover the count and the characters around it.
                SpannableString privilege_info = new SpannableString(
                        "\u6211\u7684\u7279\u6743 \u5171" +
                                response.getString("user_privilege_count") + "\u9879");
                privilege_info.setSpan(
                        new ForegroundColorSpan(0xff666666),
                        5,
                        privilege_info.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                privilege_info.setSpan(
                        new RelativeSizeSpan(0.8f),
                        5,
                        privilege_info.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.activity.privilegeText.setText(privilege_info);
                if (response.optInt("is_sign") == 1) {
                    this.activity.signInText.setText("\u4eca\u65e5\u5df2\u7b7e\u5230");
                } else {
                    this.activity.signInText.setText("\u4eca\u65e5\u7b7e\u5230");
                }
                // user_privilege is required, while a missing mission_list leaves the previously
                // stored missions in place.
                JSONArray userPrivileges = response.getJSONArray("user_privilege");
                this.activity.memberInfo.setUserPrivileges(userPrivileges);
                JSONArray missions = response.optJSONArray("mission_list");
                if (missions != null) {
                    this.activity.memberInfo.setUserMissions(missions);
                }
                // The views are refreshed only after memberInfo holds the new privileges and
                // missions.
                this.activity.updatePrivilegeGrid();
                this.activity.memberAdapter.notifyDataSetChanged();
                this.activity.updateMissions();
                return;
            } else if (response.getInt("code") == -2) {
                // The dialog is kept in dialog, replacing any reference held there.
                this.activity.dialog = DialogUtil
                        .showLoginDialog(this.activity);
            } else {
                this.activity.showErrReq();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showErrReq();
        }
    }
}
