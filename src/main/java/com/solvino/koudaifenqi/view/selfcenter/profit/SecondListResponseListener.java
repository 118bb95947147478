/*
 * Turns a JSON page of packet records into entries of rebatePackets and redraws rebateAdapter,
 * then ends the refresh on rebateList if that list exists. On code 0 it first makes rebateLayout
 * visible. A page that sharedPage marks as first clears the list and puts a header entry on top,
 * built from total_money, the marker "2" and url. Code -2 opens a login dialog. Other codes, or
 * parse exceptions, show the load-error view for list 1 only while that list is empty.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class SecondListResponseListener implements Response.Listener {

    final AccountPacketActivity activity;

    SecondListResponseListener(AccountPacketActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject)response);
    }

    public void handleResponse(JSONObject response) {
        try{
            if(response.getInt("code")==0){
                activity.rebateLayout.setVisibility(View.VISIBLE);
                // Page one replaces the contents, so the header appears once per reload, and the
                // page's url is kept in helpUrl.
                if(activity.sharedPage==1){
                    activity.rebatePackets.clear();
                    activity.receiveTitle=response.getString("total_money");
                    activity.rebateTitle="2";
                    activity.helpUrl=response.getString("url");
                    activity.rebatePackets.add(new AccountPacketInfo(activity.receiveTitle,activity.rebateTitle,activity.helpUrl));
                }
                JSONArray packets=response.getJSONArray("packets");
                for(int i=0;i<packets.length();i++){
                    // A record missing id, money, receive_phone, receive_time or remark throws
                    // into the catch, and the records added before it are kept.
                    activity.rebatePacketInfo=new AccountPacketInfo(packets.getJSONObject(i).getString("id"),packets.getJSONObject(i).getString("money"),packets.getJSONObject(i).getString("receive_phone"),
                            packets.getJSONObject(i).getString("receive_time"),packets.getJSONObject(i).getString("remark"));
                    activity.rebatePackets.add(activity.rebatePacketInfo);
                }

                if(activity.sharedPage==1){
                    if (packets.length() <= 0) {
                        activity.showNoData(1);
                    }
                }else{
                    if (activity.rebatePackets.size() <= 0) {
                        activity.showNoData(1);
                    }
                }
                // A short page ends paging: with a page size of 15, nine records clear
                // sharedHasMore, which stops AccountListLoadMoreListener.
                if(packets.length()<activity.sharedPageSize){
                    activity.sharedHasMore =false;
                }
                activity.rebateAdapter.notifyDataSetChanged();
            }else if(response.getInt("code")==-2){
                activity.dialog = DialogUtil.showLoginDialog(activity);
            }else{
                if(activity.rebatePackets.size() <= 0){
                    activity.showLoadError(1,true);
                }
                activity.dialog= DialogUtil.showMessageDialog((Activity) activity,response.getString("message"));
            }
        }catch(Exception e){
            if(activity.rebatePackets.size() <= 0) {
                activity.showLoadError(1, true);
            }else{
                DialogUtil.showToast("");
            }
        }
        if(activity.rebateList!=null) {
            activity.rebateList.onRefreshComplete();
            // A bottom load flips sharedMode back to PULL_FROM_START, so the next pull on
            // rebateList refreshes from the top.
            if(activity.sharedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)){
                activity.sharedMode= PullToRefreshBase.Mode.PULL_FROM_START;
                activity.rebateList.setCurrentMode(activity.sharedMode);
            }
        }
    }
}
