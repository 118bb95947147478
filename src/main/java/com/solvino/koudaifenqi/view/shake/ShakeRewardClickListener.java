/*
 * Click handler for a winning result. It picks a destination from the award_action and award_url
 * values that ShakeResponseListener stored on the activity, opens it for a result and closes the
 * popup.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.CreditsHistoryActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.HoldingAssetActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountPacketActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;

class ShakeRewardClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    ShakeRewardClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Order matters here. The four named actions are checked first, a non-empty shakeDetailUrl
        // wins over record, and record or any other value, including null, opens the records
        // screen. For example, voucher with a URL set still opens the voucher list.
        if ("kdb_limit".equals(activity.rulesText)) {
            intent = new Intent(activity, HoldingAssetActivity.class);
        } else if ("voucher".equals(activity.rulesText)) {
            intent = new Intent(activity, AccountVouchersListActivity.class);
        } else if ("intergration".equals(activity.rulesText)) {
            intent = new Intent(activity, CreditsHistoryActivity.class);
        } else if ("red_packet".equals(activity.rulesText)) {
            intent = new Intent(activity, AccountPacketActivity.class);
        } else if (!CommonUtils.isEmpty(activity.shakeDetailUrl)) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", "摇一摇奖励");
            intent.putExtra("url", activity.shakeDetailUrl);
        } else if ("record".equals(activity.rulesText)) {
            intent = new Intent(activity, ShakeRecordsActivity.class);
        } else {
            intent = new Intent(activity, ShakeRecordsActivity.class);
        }
        // Every target uses request code 102, and the popup closes only after the launch.
        activity.startActivityForResult(intent, 102);
        activity.shakePopupWindow.dismiss();
    }
}
