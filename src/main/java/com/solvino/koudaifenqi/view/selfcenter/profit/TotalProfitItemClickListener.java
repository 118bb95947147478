/*
 * Opens the detail screen for a tapped row of TotalProfitActivity's list. An itemId of "0" leads
 * to kdbprofitActivity with no extras; any other row leads to ProfitsDetailActivity with profitId
 * and invest_id as ints.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.TotalSelfProfitInfo;

class TotalProfitItemClickListener implements AdapterView.OnItemClickListener {
    final TotalProfitActivity activity;

    TotalProfitItemClickListener(TotalProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same row mapping as the last-day list: position 1 is skipped, others read the rows shown
        // (items, every page loaded so far) at position - 1.
        if (position != 1) {
            // Each row reached here is cast to TotalSelfProfitInfo, so items must hold that type
            // at these indexes; for example, position 5 reads index 4.
            String itemId = ((TotalSelfProfitInfo) this.activity.items.get(position - 1)).getItemId();
            String investId = ((TotalSelfProfitInfo) this.activity.items.get(position - 1)).getInvest_id();
            Intent intent;
            if ("0".equals(itemId)) {
                intent = new Intent(this.activity, kdbprofitActivity.class);
                this.activity.startActivity(intent);
            } else {
                intent = new Intent(this.activity, ProfitsDetailActivity.class);
                // Integer.parseInt needs numeric ids, so "57" becomes 57; a non-numeric itemId or
                // invest_id throws NumberFormatException.
                intent.putExtra("profitId", Integer.parseInt(itemId));
                intent.putExtra("invest_id", Integer.parseInt(investId));
                this.activity.startActivity(intent);
            }
        }
    }
}
