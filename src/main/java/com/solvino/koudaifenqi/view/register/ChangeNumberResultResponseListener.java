/*
 * Handles the reply to the final change-number submission. Code 0 with result 1 marks the user
 * logged out, deletes the stored account row for the old user name, saves the new number as the
 * user name and shows a success dialog. Any other result opens CheckProgressActivity for the new
 * number and finishes this screen. A non-zero code shows the server message.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交更换手机号请求回调监听器
 */
class ChangeNumberResultResponseListener implements Response.Listener<JSONObject> {
	
	final PutChangeNumberActivity activity;

	ChangeNumberResultResponseListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	/**
	 * Wraps a value as an SQL string literal by doubling single quotes, so a'b becomes 'a''b';
	 * null becomes the bare keyword NULL.
	 */
	private static String quoteSqlLiteral(String value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + value.replace("'", "''") + "'";
	}

	@Override
	public void onResponse(JSONObject response) {
		handleChangeResponse(response);
	}

	/**
     * 处理返回请求
     */
	public void handleChangeResponse(JSONObject response) {
		try {
			// The loading dialog and its 20 s timeout end with any reply, so the timeout cannot
			// fire after a successful change.
			activity.dialog.cancel();
			activity.handler.removeMessages(activity.MSG_TIMEOUT);
			if (response.getInt("code") == 0) {
				if(response.getInt("result")==1){
					KDLCApplication.instance.putString("isLogin", "0");
					// The old user name must be read here, before the next line overwrites it with
					// the new number.
					KdlcDB.deleteByWhere(LoginMoreuserInfo.class,"userName="+quoteSqlLiteral(KDLCApplication.instance.getString("username")));
					KDLCApplication.instance.putString("username", activity.phoneNumber);
					DialogUtil.showMessageDialog(activity,new IdentityResponseListener(this),"恭喜您更换手机号成功,请重新登录");
				}else{
					// For any result other than 1, the progress screen is opened with the new
					// number as username, and show_process is stored as "1".
					Intent intent = new Intent(activity, CheckProgressActivity.class);
					intent.putExtra("username", activity.phoneNumber);
					activity.startActivity(intent);
					KDLCApplication.instance.putString("show_process", "1");
					activity.finish();
				}
			} else {
				DialogUtil.showMessageDialog(activity, response.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
