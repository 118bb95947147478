/*
 * Opens the screen that matches a tapped shake-record row, chosen by the record's award action,
 * and falls back to a web page when the record carries a link.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.CreditsHistoryActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.HoldingAssetActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountPacketActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
    final ShakeRecordsActivity activity;

    RecordItemClickListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        // Positions above zero are shifted down by one before indexing records, so tapping
        // position 3 reads records.get(2); position 0 also reads records.get(0).
        if (position > 0) {
            position--;
        }

        // The award actions kdb_limit, voucher, intergration and red_packet each open a fixed
        // account screen; the match is on the literal string, so it must be spelled exactly as the
        // award_action values stored by the records response listener.
        if ("kdb_limit".equals(this.activity.records.get(position).getAward_action())) {
            Intent intent = new Intent(this.activity, HoldingAssetActivity.class);
            this.activity.startActivity(intent);
        } else if ("voucher".equals(this.activity.records.get(position).getAward_action())) {

            Intent intent = new Intent(this.activity, AccountVouchersListActivity.class);
            this.activity.startActivity(intent);
        } else if ("intergration".equals(this.activity.records.get(position).getAward_action())) {

            Intent intent = new Intent(this.activity, CreditsHistoryActivity.class);
            this.activity.startActivity(intent);
        } else if ("red_packet".equals(this.activity.records.get(position).getAward_action())) {
            Intent intent = new Intent(this.activity, AccountPacketActivity.class);
            this.activity.startActivity(intent);
        } else if (!CommonUtils.isEmpty(this.activity.records.get(position).getGo_url())) {
            Intent webIntent = new Intent(this.activity, WebViewActivity.class);
            webIntent.putExtra("title", "摇一摇奖励");
            webIntent.putExtra("url", this.activity.records.get(position).getGo_url());
            this.activity.startActivity(webIntent);
        }
    }
}
