/*
 * Applies the product filter popup: it builds a condition from the fragment's two sort types, sets
 * up the list's refresh listeners with the matching query, records label text for the chosen
 * ranges, then starts a refresh and closes the popup.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class ProductFilterConfirmClickListener implements View.OnClickListener {
    /**
     * Rebuilt on every click, so it always reflects the sort types at that moment.
     */
    private JSONObject condition;
    final ProductListFragment fragment;

    ProductFilterConfirmClickListener(ProductListFragment productlistfragment) {
        super();
        fragment = productlistfragment;
    }

    public void onClick(View view) {
        try {
            condition = new JSONObject();
            // For cessionSortType 2 and priceSortType 0 the condition is {"limit":2,"amount":0}.
            condition.put("limit", fragment.cessionSortType);
            condition.put("amount", fragment.priceSortType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When both types are 0 no condition is sent: the list is requested with
        // "&iCreateTime=0&iType=0", as its first page is, and firstLoad is set to true.
        if (fragment.cessionSortType == 0 && fragment.priceSortType == 0) {
            fragment.firstLoad = true;
            fragment.setRefreshListeners(fragment.marketUrl, (new StringBuilder("&pageSize=")).append(fragment.pageSize).append("&iCreateTime=0&iType=0").toString());
        } else {
            // Types 1 to 4 each map to a range label; any other value, including 0 when only the
            // price is set, gives an empty label.
            if (fragment.cessionSortType == 1) {
                fragment.pendingUrl = " | 30天以下";
            } else if (fragment.cessionSortType == 2) {
                fragment.pendingUrl = " | 30-90天";
            } else if (fragment.cessionSortType == 3) {
                fragment.pendingUrl = " | 90-180天";
            } else if (fragment.cessionSortType == 4) {
                fragment.pendingUrl = " | 180天以上";
            } else {
                fragment.pendingUrl = "";
            }
            if (fragment.priceSortType == 1) {
                fragment.pendingTitle = " | 5千以下";
            } else if (fragment.priceSortType == 2) {
                fragment.pendingTitle = " | 5千到1万";
            } else if (fragment.priceSortType == 3) {
                fragment.pendingTitle = " | 1万到5万";
            } else if (fragment.priceSortType == 4) {
                fragment.pendingTitle = " | 5万以上";
            } else {
                fragment.pendingTitle = "";
            }
            fragment.firstLoad = false;
            // The JSONObject is appended through its toString, giving e.g.
            // "&pageSize=10&condition={"limit":2,"amount":0}".
            fragment.setRefreshListeners(fragment.marketUrl, (new StringBuilder("&pageSize=")).append(fragment.pageSize).append("&condition=").append(condition).toString());
        }
        // The refresh is started only after setRefreshListeners, so the new query is the one
        // requested.
        fragment.transferZoneListView.setLoadRefreshing();
        fragment.refreshTransfer(0);
        fragment.filterPopup.dismiss();
    }
}
