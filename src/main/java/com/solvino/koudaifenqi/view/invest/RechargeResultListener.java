/*
 * Handles one recharge result query. Code 0 records success and passes it to handleResult. Code
 * 2224 schedules another query with message 1 on timeoutHandler after pollInterval. Any other code
 * records failure, closes the waiting dialog, toasts the server message and finishes the host
 * activity.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeResultListener implements Response.Listener<JSONObject> 
{
  final CustomerChargeQuery activity;

  RechargeResultListener(CustomerChargeQuery customerChargeQuery)
  {
    this.activity = customerChargeQuery;
  }

  public void onResponse(JSONObject response)
  {
    handleRechargeResult(response);
  }

  public void handleRechargeResult(JSONObject json)
  {
    try
    {
      LogUtil.log("充值结果查询" + json.toString());
      if (json.getInt("code") == 0)
      {
        this.activity.errorCode = this.activity.successCode;
        this.activity.handleResult(this.activity.successCode);
      } else if (json.getInt("code") == 2224) {
        this.activity.timeoutHandler.sendEmptyMessageDelayed(1,  activity.pollInterval);
      } else {
        this.activity.errorCode = this.activity.failCode;
        this.activity.waitingDialog.dismiss();
       
        DialogUtil.showToast("充值失败，" + json.getString("message"));
        this.activity.activity.finish();
      }
    }
    catch (JSONException exception)
    {
  	  
      // A JSON error also counts as failure but goes through handleResult, unlike the other
      // failure branch, which finishes the activity directly.
      this.activity.errorCode = this.activity.failCode;
      this.activity.handleResult(this.activity.failCode);
      DialogUtil.showToast("");
      exception.printStackTrace();
    }
  }
}
