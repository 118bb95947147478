/*
 * Opens the detail screen for a tapped row of the last-day profits list. Rows whose itemId is "0"
 * lead to kdbprofitActivity with no extras; all other rows lead to ProfitsDetailActivity with the
 * row's ids.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.util.LogUtil;

class LastDayProfitsItemClickListener implements AdapterView.OnItemClickListener {
    final LastDayProfitsActivity activity;

    LastDayProfitsItemClickListener(LastDayProfitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 does nothing; other positions read profitList at position - 1, so position 4
        // uses index 3.
        if (position != 1) {
            String itemId = this.activity.profitList.get(position - 1).getItemId();
            String investId = this.activity.profitList.get(position - 1).getInvest_id();
            LogUtil.log("选择了" + position
                + this.activity.profitList.get(position - 1).getProject_name() + "id 是" + itemId);
            Intent intent;
            if ("0".equals(itemId)) {
                intent = new Intent(this.activity, kdbprofitActivity.class);
                this.activity.startActivity(intent);
            } else {
                intent = new Intent(this.activity, ProfitsDetailActivity.class);
                // Both ids are sent as ints, so itemId and invest_id must be numeric, for example
                // "57" becomes 57; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                intent.putExtra("profitId", Integer.parseInt(itemId));
                intent.putExtra("invest_id", Integer.parseInt(investId));
                this.activity.startActivity(intent);
            }
        }
    }
}
