/*
 * Volley error listener for the charge-status request of ChargeWaitingActivity: any network error
 * shows a toast and closes the waiting screen, with no retry and no result code set.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class ChargeWaitingErrorListener implements Response.ErrorListener {

    ChargeWaitingErrorListener(ChargeWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        DialogUtil.showToast("\u7F51\u7EDC\u51FA\u9519\uFF0C\u8BF7\u60A8\u7A0D\u540E\u67E5\u770B\u7ED3\u679C");
        activity.finish();
    }

    final ChargeWaitingActivity activity;
}
