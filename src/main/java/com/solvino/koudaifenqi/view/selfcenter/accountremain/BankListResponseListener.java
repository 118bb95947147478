/*
 * Fills AccountBankListActivity's bank list from a JSON reply. Code 0 shows the list view, parses
 * the data string with Gson, replaces bankList and refreshes the adapter. If bankList ends up
 * empty, it switches to the no-data view. Any other code, or any exception, shows a toast only
 * while bankList is empty, so an earlier list stays on screen.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import java.util.List;

import org.json.JSONObject;

class BankListResponseListener implements Response.Listener
{
    final AccountBankListActivity activity;

    BankListResponseListener(AccountBankListActivity accountbanklistactivity)
    {
        activity = accountbanklistactivity;
    }

    public void handleBankListResponse(JSONObject jsonobject)
    {
        try
        {
            if(jsonobject.getInt("code") == 0)
            {
                activity.showListView();
                activity.searchInput.requestFocus();
                activity.searchInput.setFocusable(true);
                // Gson needs BankListTypeToken here to keep the generic element type
                // SubBranchBankListInfo when it builds the list.
                List list = (List)(new com.google.gson.Gson()).fromJson(jsonobject.getString("data"), new BankListTypeToken(this).getType());
                if(list != null && list.size() >= 0)
                {
                    activity.bankList.clear();
                    activity.bankList.addAll(list);
                    activity.adapter.notifyDataSetChanged();
                }
                if(activity.bankList.size() <= 0)
                    activity.showNoDataView();
            } else
            if(activity.bankList.size() <= 0)
            {
                DialogUtil.showToast(activity, "");
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            if(activity.bankList.size() <= 0)
                DialogUtil.showToast(activity, "");
        }
        // This sits outside the try, so it runs after every path, including exceptions. The
        // refresh indicator stops whenever listView is set.
        if(activity.listView != null)
            activity.listView.onRefreshComplete();
    }

    @Override
    public void onResponse(Object obj)
    {
        handleBankListResponse((JSONObject)obj);
    }
}
