package com.solvino.koudaifenqi.view.product;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.KdbDetailInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import org.json.JSONObject;

/**
 * The savings detail (savings info, "koudaibao" object): replaces the cached copy, restarts the
 * countdown clock from the server time and shows it. A refused or broken answer shows the error
 * page only while nothing is shown yet.
 */
class DetailResponseListener implements Response.Listener<JSONObject> {
    final KdbDetailActivity activity;

    DetailResponseListener(KdbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getInt("code") == 0) {
                KdbDetailInfo info = GsonHelper.fromJson(response.getJSONObject("koudaibao"), KdbDetailInfo.class);
                KdlcDB.deleteAllByClass(KdbDetailInfo.class);
                KdlcDB.addByEntity(info);
                activity.detailInfo = info;
                activity.dataLoaded = true;
                activity.showContent();
                activity.computeInvestTimes();
                activity.showDetail();
            } else {
                if (activity.detailInfo == null) {
                    activity.showErrReq();
                }
                activity.dialog = DialogUtil.showMessageDialog(activity, response.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity.detailInfo == null) {
                activity.showErrReq();
            }
        }
        activity.refreshScrollView.onRefreshComplete();
    }
}
