/*
 * Turns a shared-packet list reply into rows held in AccountPacketActivity's fields. Page 1 resets
 * the list and adds a summary entry, each page appends one AccountPacketInfo per element of
 * "datas", and the adapter then redraws. Paging state is read from and written back to the
 * activity, so receivedPage must be set before the request is sent. Code -2 opens the login dialog
 * and other codes show the server message. An unreadable reply falls back to the error view or a
 * toast, and the pull-to-refresh list, when present, is released at the end.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONObject;

class AccountPacketResponseListener implements Response.Listener<JSONObject> {
	
	final AccountPacketActivity activity;
	
	AccountPacketResponseListener(final AccountPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		this.parseResponse(response);
	}
	
	public void parseResponse(JSONObject response){
		try {
            final int code = response.getInt("code");
            if (code == 0) {
            	// Page 1 replaces the list so that a refresh does not duplicate rows; its summary
            	// entry carries the shared total, a rebate of "0" and the invite URL.
            	if (activity.receivedPage == 1) {	
            		activity.sharedPackets.clear();
            		activity.receiveTitle = response.optString("total_shared_packets");
            		activity.rebateTitle = "0";
            		activity.inviteUrl = response.optString("url");
            		activity.sharedPackets.add(new AccountPacketInfo(activity.receiveTitle,activity.rebateTitle,activity.inviteUrl));
            	}
            	
            	final String title = response.optString("title");
            	final String abst = response.optString("abstract");
            	final String rule_url = response.optString("packet_rule_url");
            	KDLCApplication.instance.putString("packetRuleUrl", rule_url);
            	
            	final JSONArray data = response.getJSONArray("datas");
            	for (int i = 0; i < data.length(); i++)  {
					// Entries with "show_rule" use the longer constructor, which adds the rule
					// flag and the share texts. Both branches take title and abstract from the top
					// level of the reply, and rebatePacketInfo ends up holding the last entry
					// built.
					if(data.getJSONObject(i).has("show_rule")){
						activity.rebatePacketInfo = new AccountPacketInfo(data.getJSONObject(i).getString("money"), 
								data.getJSONObject(i).getString("title"),
								data.getJSONObject(i).getString("time"),
								data.getJSONObject(i).getString("total_count"),
								data.getJSONObject(i).getString("recieve_count"),
								data.getJSONObject(i).getString("url"),
								title,
								abst,
								data.getJSONObject(i).getInt("show_rule"),
								data.getJSONObject(i).getString("share_title"),
								data.getJSONObject(i).getString("share_abstract"));
						activity.sharedPackets.add(activity.rebatePacketInfo);
					}else{
						activity.rebatePacketInfo = new AccountPacketInfo(data.getJSONObject(i).getString("money"), 
								data.getJSONObject(i).getString("title"),
								data.getJSONObject(i).getString("time"),
								data.getJSONObject(i).getString("total_count"),
								data.getJSONObject(i).getString("recieve_count"),
								data.getJSONObject(i).getString("url"),
								title,
								abst);
						activity.sharedPackets.add(activity.rebatePacketInfo);
					}
				}
            	
            	// Page 1 checks "datas" alone, because the summary entry is already in the list;
            	// later pages check the list size instead.
            	if (activity.receivedPage == 1) {
            		if(data.length()<=0){
            			activity.showNoData(2);
            		}
            	}else{
            		if(activity.sharedPackets.size()<=0){
            			activity.showNoData(2);
            		}
            	}
            	
                // For example, with receivedPageSize 10, a page of 7 rows sets receivedHasMore to
                // false.
                if (data.length() < activity.receivedPageSize) {
                	activity.receivedHasMore = false;
                }
                
                activity.sharedAdapter.notifyDataSetChanged();
                
            } else if(code == -2) {
            	activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                if (activity.sharedPackets.size() <= 0) {
                    activity.showLoadError(2, true);
                }
                
                activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
            }
            activity.sharedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            if (activity.sharedPackets.size() <= 0) {
                activity.showLoadError(2, true);
            } else {
                DialogUtil.showToast("");
            }
        }
        if (activity.sharedList != null) {
        	activity.sharedList.onRefreshComplete();
        	// A finished load-more switches back to pull-from-start; the assignment inside the
        	// call updates the activity's field and the list's mode together.
        	if (activity.receivedMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.sharedList.setCurrentMode(activity.receivedMode = PullToRefreshBase.Mode.PULL_FROM_START);
			}
        }
	}

}
