package com.solvino.koudaifenqi.view.product;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;

import org.json.JSONObject;

/**
 * A finished project share is reported to the server (config 169, success-up) with the share
 * type, the shared page and the platform, as the web and shake screens report theirs.
 */
class ProductShareCallback implements ShareBoardPopup.ShareCallback, Response.Listener<JSONObject> {
    final ProductDetailActivity activity;

    ProductShareCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareSuccess(int type, String platform) {
        HttpParams params = new HttpParams();
        params.add("share_type", String.valueOf(type));
        params.add("activity_id", String.valueOf(activity.productId));
        params.add("activity_url", activity.shareInfo.getUrl());
        params.add("share_platform", platform);
        activity.sendPostRequest(CommonUtils.getConfigUrl(169, "http://api.finance-app.example/activity/success-up"),
                params, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        DialogUtil.showToast(response.optInt("code", -1) == 0 ? "分享成功" : response.optString("message"));
    }
}
