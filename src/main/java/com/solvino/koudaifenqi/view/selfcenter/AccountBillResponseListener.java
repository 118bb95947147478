/*
 * Parses the bill-summary reply and fills AccountBillActivity. On code 0 it rebuilds billList with
 * a type-1 summary row, then one row per current project or a single "2" row when there are none,
 * refreshes the adapter, loads the dropdown month names, and sets the totals and title texts. Code
 * -2 opens the login dialog. Any other code, or a JSONException, switches the activity to its
 * error state. The date kept in billCategory is what the withdraw list screen later receives.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountBillInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountBillResponseListener implements Response.Listener {
    final AccountBillActivity activity;

    AccountBillResponseListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        handleBillResponse(jsonObject);
    }

    public void handleBillResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("code") == 0) {
                activity.showBillContent();
                // The list is cleared before it is filled, so a repeated load replaces the rows
                // instead of appending to them.
                activity.billList.clear();
                activity.billList.add(new AccountBillInfo(1, jsonObject.getString("kdb_month_invest"),
                        jsonObject.getString("kdb_month_rollout"), jsonObject.getString("kdb_month_profit"),
                        jsonObject.getString("date")));
                // The server sends the string "false" instead of an array when there are no
                // projects. Any other value is read as an array, so getJSONArray throws if it is
                // not one.
                if (!"false".equals(jsonObject.getString("cur_project_invest"))) {
                    JSONArray array = jsonObject.getJSONArray("cur_project_invest");
                    for (int i = 0; i < array.length(); ++i) {
                        JSONObject obj = array.getJSONObject(i);
                        // selectedBill is overwritten on each pass and ends up holding the last
                        // project row.
                        activity.selectedBill = new AccountBillInfo(obj.getString("project_id"),
                                obj.getString("project_name"), obj.getString("money"), obj.getString("date"),
                                obj.getString("type"));
                        activity.billList.add(activity.selectedBill);
                    }
                    // An empty array gets the same "2" row as "false", so at least one row always
                    // follows the summary.
                    if (array.length() <= 0) {
                        activity.billList.add(new AccountBillInfo("2"));
                    }
                } else {
                    activity.billList.add(new AccountBillInfo("2"));
                }
                activity.billAdapter.notifyDataSetChanged();
                // month_list is read only when projects are present. A reload replaces the months.
                if (!"false".equals(jsonObject.getString("cur_project_invest"))) {
                    activity.bindMidButton();
                    JSONArray jsonArray = jsonObject.getJSONArray("month_list");
                    // groupNames is cleared only here, so when a reply has no projects, the months
                    // from an earlier reply stay in the list.
                    activity.groupNames.clear();
                    for (int j = 0; j < jsonArray.length(); ++j) {
                        activity.groupNames.add(String.valueOf(jsonArray.getString(j)));
                    }
                }
                // The arrow is hidden only when no month names are known. Nothing here shows it
                // again if names arrive later.
                if (activity.groupNames.size() == 0) {
                    activity.billTitleView.hideArrawImage();
                }
                // Full-width minus and plus signs prefix the formatted invest and earn amounts.
                activity.investmentText
                        .setText('－' + CommonUtils.formatMoney(jsonObject.getString("cur_month_invest")));
                activity.intoText.setText('＋' + CommonUtils.formatMoney(jsonObject.getString("cur_month_earn")));
                activity.billCategory = jsonObject.getString("date");
                activity.totalText.setText("本月");
                activity.billTitleView.setTitle("我的" + jsonObject.getString("month") + "月账单");
                activity.topUpText.setText(CommonUtils.formatMoney(jsonObject.getString("total_charge")));
                activity.withdrawalText.setText(CommonUtils.formatMoney(jsonObject.getString("total_withdraw")));
            } else if (jsonObject.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                activity.showErrReq();
            }
        } catch (JSONException e) {
            // A parse error can stop partway, after billList was cleared or partly rebuilt, and
            // only then is the error state shown.
            e.printStackTrace();
            activity.showErrReq();
        }
    }
}
