/*
 * Decides which red-dot badges to turn on at startup. It parses the reply into activity.redDotInfo
 * and compares its activity, notice and report times with the last times stored in preferences;
 * each newer time sets isRedDot plus that section's flag. Flags are only set to "true" here, never
 * cleared.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.solvino.koudaifenqi.domain.RedDotInfo;

import org.json.JSONObject;

class SplashRedDotListener implements Response.Listener {

    final SplashActivity activity;

    SplashRedDotListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.saveRedDotInfo((JSONObject) response);
    }

    /**
     * Parses the response with Gson. A null result or a nonzero code leaves every preference
     * unchanged.
     */
    public void saveRedDotInfo(JSONObject response) {
        Gson jsonParser = new Gson();
        // The parsed object is kept on the activity even when its code is nonzero.
        this.activity.redDotInfo = jsonParser.fromJson(response.toString(), RedDotInfo.class);
        if (this.activity.redDotInfo != null) {
            if (this.activity.redDotInfo.getCode() == 0) {
                String lastActivityTime = KDLCApplication.instance.getString("lastActivityTime");
                // Example: stored "100" with a server time of 150 sets the flags, while 100 or
                // less does not; with nothing stored, any positive time counts as new. A stored
                // value that is not a decimal int makes parseInt throw NumberFormatException,
                // which is not caught here.
                if ((lastActivityTime != null && this.activity.redDotInfo.getLastActivityTime() > Integer
                    .parseInt(lastActivityTime))
                    || (lastActivityTime == null && this.activity.redDotInfo.getLastActivityTime() > 0)) {
                    KDLCApplication.instance.putString("isRedDot", "true");
                    KDLCApplication.instance.putString("isActiveCenterRedDot", "true");
                }
                String lastNoticeTime = KDLCApplication.instance.getString("lastNoticeTime");
                if ((lastNoticeTime != null && this.activity.redDotInfo.getLastNoticeTime() > Integer
                    .parseInt(lastNoticeTime))
                    || (lastNoticeTime == null && this.activity.redDotInfo.getLastNoticeTime() > 0)) {
                    KDLCApplication.instance.putString("isRedDot", "true");
                    KDLCApplication.instance.putString("isNoticeCenterRedDot", "true");

                }
                String lastNewsTime = KDLCApplication.instance.getString("lastNewsTime");
                // The report time is compared with the lastNewsTime key and sets the news-center
                // flag.
                if ((lastNewsTime != null && this.activity.redDotInfo.getLastReportTime() > Integer
                    .parseInt(lastNewsTime))
                    || (lastNewsTime == null && this.activity.redDotInfo.getLastReportTime() > 0)) {
                    KDLCApplication.instance.putString("isRedDot", "true");
                    KDLCApplication.instance.putString("isNewsCenterRedDot", "true");
                }
            }
        }
    }
}
