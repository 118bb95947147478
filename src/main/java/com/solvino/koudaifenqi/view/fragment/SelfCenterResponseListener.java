/*
 * Turns the self-center JSON response into the fragment's SelfCenterRecord, its top and list menu
 * items, and several flags in KDLCApplication storage. It then builds or refreshes the list
 * adapter and saves the record to KdlcDB. Code -1 logs the user out, code 0 runs the full update,
 * and any other code changes no data. A JSONException from a missing required key stops the update
 * midway, leaving the record and lists partly filled. onRefreshComplete is called at the end in
 * all these cases.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.android.volley.Response;
import com.solvino.koudaifenqi.adapter.SelfcenterAdapter;
import com.solvino.koudaifenqi.domain.Invite_detailInfo;
import com.solvino.koudaifenqi.domain.SelfCenterItem;
import com.solvino.koudaifenqi.domain.SelfCenterRecord;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SelfCenterResponseListener implements Response.Listener<JSONObject> {
    /**
     * Rebuilt on each code 0 response and handed to the record through setInvite_count.
     */
    private Invite_detailInfo info;
    final SelfCenterFragment2 fragment;

    SelfCenterResponseListener(SelfCenterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        parseRecord(jsonObject);
    }

    public void parseRecord(JSONObject jsonObject) {
        JSONObject data;
        try {
            int code = jsonObject.getInt("code");
            if (code == -1) {
                KDLCApplication.instance.logout();
            } else if (code == 0) {
                data = jsonObject.getJSONObject("data");
                // The record is created on first use and then overwritten field by field on later
                // refreshes.
                if (fragment.record == null) {
                    fragment.record = new SelfCenterRecord();
                }

                fragment.record.setUid(fragment.uid);
                fragment.record.setCurProfitsDate(data.getString("lastday_profits_date"));
                fragment.record.setCurProfits(data.getString("lastday_profits"));
                fragment.record.setTotalProfits(data.getString("total_profits"));
                fragment.record.setTotalMoney(data.getString("total_money"));
                fragment.record.setHoldMoney(data.getString("hold_money"));
                fragment.record.setRemainMoney(data.getString("remain_money"));
                fragment.record.setNewTradeCount(data.getString("trade_count"));

                // project_count, voucher_count and packet_count are optional and become "" when
                // absent. The keys read with getString or getInt are required, and a missing one
                // throws and ends the parse.
                fragment.record.setFinishCount(data.has("project_count") ? data.getString("project_count") : "");
                fragment.record.setNew_read_count(data.getString("new_read_count"));
                fragment.record.setVouchers(data.has("voucher_count") ? data.getString("voucher_count") : "");
                fragment.record.setPacketCount(data.has("packet_count") ? data.getString("packet_count") : "");
                fragment.record.setIntergration_count(data.getInt("intergration_count"));
                // fund_access becomes 0 when missing.
                fragment.record.setFund_access(data.optInt("fund_access"));



                // invite_detail itself is required, since getJSONObject throws without it. Its
                // count and share fields become "" when absent.
                info = new Invite_detailInfo();
                info.setCount(data.getJSONObject("invite_detail").optString("count"));
                info.setShare_desc(data.getJSONObject("invite_detail").optString("share_desc"));
                info.setShare_title(data.getJSONObject("invite_detail").optString("share_title"));
                info.setShare_url(data.getJSONObject("invite_detail").optString("share_url"));


                JSONObject menuData = data.getJSONObject("menu");
                JSONArray topArray = menuData.getJSONArray("top");
                // Both lists are recreated if either is null. Otherwise they are cleared in place,
                // so an existing adapter keeps working on the same listItems object.
                if (fragment.topItems == null || fragment.listItems == null) {
                    // 3 and 9 are only initial capacities; both lists grow with the menu.
                    fragment.topItems = new ArrayList<SelfCenterItem>(3);
                    fragment.listItems = new ArrayList<SelfCenterItem>(9);
                } else {
                    fragment.topItems.clear();
                    fragment.listItems.clear();
                }

                // the first three "top" entries go to the top row, the rest into the menu list
                int maxSize = 3;
                for (int i = 0; i < topArray.length() && i < maxSize; i++) {
                    JSONObject json = topArray.getJSONObject(i);
                    CommonUtils.addMenuItem(json, fragment.topItems, 1);
                }

                // Example: with five top entries, indices 0–2 fill topItems and 3–4 go to the
                // front of listItems, ahead of every bottom entry.
                if (topArray.length() > maxSize) {
                    for (int i = maxSize; i < topArray.length(); i++) {
                        JSONObject json = topArray.getJSONObject(i);
                        CommonUtils.addMenuItem(json, fragment.listItems, 1);
                    }
                }

                JSONArray bottomArray = menuData.getJSONArray("bottom");
                for (int i = 0; i < bottomArray.length(); i++) {
                    JSONObject json = bottomArray.getJSONObject(i);
                    CommonUtils.addMenuItem(json, fragment.listItems, 1);
                }
                // activity_id is stored as text, so a missing id is stored as "0".
                KDLCApplication.instance.putString("activity_id", String.valueOf(data.getJSONObject("invite_detail").optInt("activity_id")));
                fragment.record.setInvite_count(info);
                // Any new_read_count other than the exact string "0", such as "3", sets
                // message_list_center to "1".
                if (!"0".equals(data.getString("new_read_count"))) {
                    KDLCApplication.instance.putString("message_list_center", "1");
                } else {
                    KDLCApplication.instance.putString("message_list_center", "0");
                }

                // red_point is required here, while voucher_red_point is optional; a missing
                // voucher_red_point stores "0".
                if ("1".equals(data.getString("red_point"))) {
                    KDLCApplication.instance.putString("red_point", "1");
                } else {
                    KDLCApplication.instance.putString("red_point", "0");
                }
                if ("1".equals(data.optString("voucher_red_point"))) {
                    KDLCApplication.instance.putString("voucher_red_point", "1");
                } else {
                    KDLCApplication.instance.putString("voucher_red_point", "0");
                }
                fragment.setDataReady(true);

                // The first code 0 response creates the adapter around record and listItems and
                // adds the header before setAdapter, the order ListView requires on older platform
                // versions. Later responses only pass the record again and notify, relying on
                // listItems being the same list the adapter holds.
                if (fragment.adapter == null) {
                    fragment.adapter = new SelfcenterAdapter(fragment.getActivity(), fragment.record, fragment.listItems, SelfCenterFragment2.sdkAbove13);
                    fragment.selfcenterList.addHeaderView(fragment.headerView);
                    fragment.selfcenterList.setAdapter(fragment.adapter);
                    fragment.updateAdapterState();
                } else {
                    fragment.adapter.setSelfcenterRecord(fragment.record);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.updateAdapterState();
                }

                // Deletes the rows whose uid matches before adding the current record, so a
                // refresh replaces this user's saved record rather than adding beside it.
                if (KdlcDB.hasRecords(SelfCenterRecord.class)) {
                    KdlcDB.deleteByWhere(SelfCenterRecord.class, "uid=" + fragment.uid);
                }
                KdlcDB.addByEntity(fragment.record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached after the success path, after any other code and after a caught JSONException.
        fragment.onRefreshComplete();
    }
}
