/*
 * Callback for CustomerChargeQuery results on the improve-limit screen. Success shows a toast and
 * stores "selfCenterForceRefresh" = "1" in application storage, while failure only shows a toast.
 * Neither path touches the held activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;

class ImproveLimitBindListener implements CustomerChargeQuery.ChargeCallback {

    ImproveLimitBindListener(ImproveLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        DialogUtil.showToast("\u606D\u559C\u60A8,\u63D0\u5347\u901A\u9053\u6210\u529F");
        KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
    }

    @Override
    public void onFailure() {
        DialogUtil.showToast("\u7ED1\u63D0\u5347\u5931\u8D25\uFF0C\u8BF7\u7A0D\u5019\u91CD\u8BD5");
    }

    final ImproveLimitActivity activity;
}
