/*
 * Handles a tap on the award in the shake result popup: it picks a target screen from the award,
 * starts it for a result with request code 102 and then closes the popup.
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

class ShakeAwardClickListener implements View.OnClickListener {
    final ShakeResultPopupWindow popupWindow;

    ShakeAwardClickListener(ShakeResultPopupWindow callback) {
        this.popupWindow = callback;
    }

    public void onClick(View view) {

        Intent intent;
        // 根据award_action跳转页面
        if ("kdb_limit".equals(this.popupWindow.awardInfo.getAward_action())) {
            intent = new Intent(this.popupWindow.activity, HoldingAssetActivity.class);
        } else if ("voucher".equals(this.popupWindow.awardInfo.getAward_action())) {
            intent = new Intent(this.popupWindow.activity, AccountVouchersListActivity.class);
        } else if ("intergration".equals(this.popupWindow.awardInfo.getAward_action())) {
            intent = new Intent(this.popupWindow.activity, CreditsHistoryActivity.class);
        } else if ("red_packet".equals(this.popupWindow.awardInfo.getAward_action())) {
            intent = new Intent(this.popupWindow.activity, AccountPacketActivity.class);
        } else if (!CommonUtils.isEmpty(this.popupWindow.awardInfo.getAward_url())) {
            intent = new Intent(this.popupWindow.activity, WebViewActivity.class);
            intent.putExtra("title", "摇一摇奖励");
            intent.putExtra("url", this.popupWindow.awardInfo.getAward_url());
        } else {
            intent = new Intent(this.popupWindow.activity, ShakeRecordsActivity.class);
        }
        // The same 102 is the result code the records screen's back control sets, and the popup is
        // dismissed only after the launch.
        this.popupWindow.activity.startActivityForResult(intent, 102);
        this.popupWindow.dismiss();

    }
}
