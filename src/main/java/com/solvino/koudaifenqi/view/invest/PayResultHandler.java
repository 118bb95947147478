/*
 * Turns a payment result string carried in a what-1 message into JSON. By its ret_code it either
 * moves on through gotoChargeWaiting or shows an error; messages with other what values are only
 * passed to the base Handler.
 */
package com.solvino.koudaifenqi.view.invest;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.lib.lianlian.BaseHelper;
import com.solvino.koudaifenqi.lib.lianlian.ResultChecker;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONObject;

class PayResultHandler extends Handler
{
	final NewInvestAccountActivity activity;

	PayResultHandler(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}

	public void handleMessage(Message msg)
	{
		String ret = (String) msg.obj;
		JSONObject jsonObj;
		switch (msg.what)
		{
		case 1:
			jsonObj = BaseHelper.string2JSON(ret);
			String ret_code = jsonObj.optString("ret_code");
			jsonObj.optString("ret_msg");

			// On "0000" a result event is logged, and gotoChargeWaiting is called only when
			// checkSign returns 2; any other check result shows a network-error dialog.
			if ("0000".equals(ret_code))
			{
					Properties p = new Properties();
					p.setProperty("Invest_recharge_result", "Y_" + this.activity.product.getName());
					StatService.trackCustomKVEvent(activity, "Risk Invest_recharge_result", p);
	
					ResultChecker resultChecker = new ResultChecker(ret);
					int chkRet = resultChecker.checkSign();
	
					if (chkRet == 2)
					{
						this.activity.gotoChargeWaiting();
					}
					else
					{
						DialogUtil.showMessageDialog((Activity) activity, "网络出错，请稍后再试");
					}
			}
			else if ("0005".equals(ret_code))
			{
				// Codes "0005" and "2008" also reach gotoChargeWaiting but skip the signature
				// check; every other code ends with no visible feedback.
				this.activity.gotoChargeWaiting();
			}
			else if (!"1006".equals(ret_code) && "2008".equals(ret_code))
			{
				this.activity.gotoChargeWaiting();
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);

	}
}
