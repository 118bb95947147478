/*
 * Turns a JSON page of packet records into entries of receivedPackets and redraws receivedAdapter,
 * then ends the refresh on receivedList if that list exists. On code 0, a page that rebatePage
 * marks as first clears the list and puts a header entry on top, built from total_money, the
 * marker "1" and url. Code -2 opens a login dialog. Any other code, or an exception while parsing,
 * shows the load-error view only while the list is empty.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class   FirstListResponseListener implements Response.Listener{

    final AccountPacketActivity activity;

    FirstListResponseListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject)response);
    }

    public void handleResponse(JSONObject response) {
        try{
            if (response.getInt("code")==0){
                // Page one replaces the contents, so the header appears once per reload. The
                // stored sendUrl is what PacketUrlClickListener opens.
                if(activity.rebatePage==1){
                    activity.receivedPackets.clear();
                    activity.receiveTitle=response.getString("total_money");
                    activity.rebateTitle="1";
                    activity.sendUrl=response.getString("url");
                    activity.receivedPackets.add(new AccountPacketInfo(activity.receiveTitle,activity.rebateTitle,activity.sendUrl));
                }
                JSONArray packets=response.getJSONArray("packets");
                for(int i=0;i<packets.length();i++){
                    // A record missing id, money, receive_phone, receive_time or remark throws
                    // into the catch, and the records added before it are kept.
                    activity.receivedPacketInfo =new AccountPacketInfo(packets.getJSONObject(i).getString("id"),packets.getJSONObject(i).getString("money"),
                            packets.getJSONObject(i).getString("receive_phone"),packets.getJSONObject(i).getString("receive_time"),
                            packets.getJSONObject(i).getString("remark"));
                    activity.receivedPackets.add(activity.receivedPacketInfo);
                }

                if(activity.rebatePage==1){
                    if (packets.length() <= 0) {

                        activity.showNoData(0);
                    }
                }else{
                    if (activity.receivedPackets.size() <= 0) {
                        activity.showNoData(0);
                    }
                }
                // A short page ends paging: with a page size of 15, nine records clear
                // rebateHasMore, while a full last page needs one more, empty, request.
                if(packets.length()<activity.rebatePageSize){
                    activity.rebateHasMore =false;
                }
                activity.receivedAdapter.notifyDataSetChanged();

            }else if(response.getInt("code")==-2){
                activity.dialog = DialogUtil.showLoginDialog(activity);
            }else{
                if(activity.receivedPackets.size() <= 0){
                    activity.showLoadError(0,true);
                }
                activity.dialog= DialogUtil.showMessageDialog((Activity) activity,response.getString("message"));
            }
        }catch (Exception e){
            if(activity.receivedPackets.size() <= 0){

                activity.showLoadError(0,true);
            }else{
                DialogUtil.showToast("");
            }

        }
        if(activity.receivedList!=null){
            activity.receivedList.onRefreshComplete();
            // A bottom load flips rebateMode back to PULL_FROM_START, so the next pull on
            // receivedList refreshes from the top.
            if(activity.rebateMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)){
                activity.rebateMode= PullToRefreshBase.Mode.PULL_FROM_START;
                activity.receivedList.setCurrentMode(activity.rebateMode);
            }
        }
    }
}
