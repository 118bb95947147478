/*
 * Polls the server for the status of a recharge order. The constructor pulls the order identifiers
 * out of the order JSON. showWaitingAndQuery shows a waiting dialog, sends the first query and
 * schedules two delayed messages on timeoutHandler: code 3 after 2 s and code 2 after 10 s.
 * Replies come back through the Volley success and error listeners, and handleResult turns a
 * status code into the final UI: a success dialog, a failure toast that closes the activity, or a
 * still-processing confirm dialog. The hasResult and dialogReady flags are shared with those
 * listeners and the handler, and they decide whether a query is sent and whether a result is
 * shown.
 */
package com.solvino.koudaifenqi.view.invest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.HttpRequestPost;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONObject;

/**
 * 充值查询
 * 
 */
public class CustomerChargeQuery {
	Activity activity;
	ChargeCallback callback;
	/**
	 * Message codes for timeoutHandler; showWaitingAndQuery schedules codes 2 and 3.
	 */
	private final int firstState = 1;
	private final int secondState = 2;
	private final int thirdState = 3;
	
	private String orderStatusText;
	private boolean polling;
	Dialog waitingDialog;
	int errorCode = -8001;
	/**
	 * When true, queryOrder sends no request and goes straight to the processing (code 2) outcome.
	 */
	boolean hasResult = false;
	/**
	 * handleResult ignores every code while this is false.
	 */
	boolean dialogReady = false;
	long pollInterval = 1000;
	private long firstDelay = 2000;
	private long timeout = 10000;
	/** 
	 * 充值状态码 
	 * 0：充值成功 1:充值失败 
	 * 2：充值处理中
	 * */
	int successCode = 0;
	int failCode = 1;
	private int pendingCode = 2;
	private Response.Listener<JSONObject> successListener = new RechargeResultListener(this);
	private Response.ErrorListener errorListener = new ChargeErrorListener(this);
	private String queryUrl;
	private JSONObject orderInfo;
	private String infoOrder;
	private String noOrder;
	private int thirdPlatform;
	private String orderCharId;
	Handler timeoutHandler = new ChargeHandler(this);

	public CustomerChargeQuery(Activity context, JSONObject orderInfo,
			ChargeCallback callback) {
		// Config entry 83 supplies the query URL, and the literal is passed as the default.
		queryUrl = CommonUtils.getConfigUrl(83,
				"http://api.sample-lending.example/user/charge-query");
		this.activity = context;
		this.callback = callback;
		this.orderInfo = orderInfo;
		// optString and optInt return defaults instead of throwing for missing keys, so a partial
		// order JSON still builds a query.
		infoOrder = orderInfo.optString("info_order");
		noOrder = orderInfo.optString("no_order");
		thirdPlatform = orderInfo.optInt("third_platform");
		orderCharId = orderInfo.optString("order_char_id");
		LogUtil.log("orderInfo"+orderInfo.toString()+"平台"+thirdPlatform);
	}

	/**
	 * 显示等待框并开始查询
	 */
	public void showWaitingAndQuery() {
		waitingDialog = DialogUtil.showLayoutDialog(activity,
				R.layout.dialog_charge_waitting, null, null, null, true);
		queryOrder();
		// Both delays count from this call: message 3 fires at 2000 ms and message 2 at 10000 ms.
		timeoutHandler.sendEmptyMessageDelayed(secondState, timeout);
		timeoutHandler.sendEmptyMessageDelayed(thirdState, firstDelay);
	}

	/**
	 * 查询订单
	 */
	final void queryOrder() {
		// Once a result flag is set, no more requests go out and the processing outcome is shown
		// instead.
		if (hasResult) {
			handleResult(pendingCode);
		} else {
			HttpParams params = new HttpParams();
			params.add("info_order", infoOrder);
			params.add("no_order", noOrder);
			// The platform id is sent as text, so 2 becomes "2".
			params.add("third_platform", thirdPlatform+"");
			LogUtil.log(params.toString());
			postRequest(queryUrl, params, successListener, errorListener);
		}
	}

	final void handleResult(int code) {
		// Codes that arrive before the dialog is ready are dropped, not queued.
		if (dialogReady) {
			switch (code) {
			case 0:
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				waitingDialog = null;
				// The success layout replaces the waiting dialog, and ChargeDismissListener
				// handles closing it.
				waitingDialog = DialogUtil.showLayoutDialog(activity,
						R.layout.dialog_charge_success, null, null,
						new ChargeDismissListener(this), true);

				break;
			case 1:
				DialogUtil.showToast("充值失败，请稍后再试");
				// A failure closes the whole activity after the toast.
				activity.finish();
				break;
			case 2:
				waitingDialog.dismiss();
				waitingDialog.cancel();
				waitingDialog = null;
				// For a still-processing order, the waiting dialog is swapped for a confirm dialog
				// whose button is handled by ChargeListNavigateListener.
				waitingDialog = DialogUtil.showConfirmDialog(activity,
						new ChargeListNavigateListener(this), "您的充值正在处理中，请稍后查看");
				break;
			default:
				break;
			}
		}

	}

	public void postRequest(String url, HttpParams params,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		url = CommonUtils.formatUrl(url);
		HttpRequestPost request = new HttpRequestPost(url, listener,
				errorListener, params);
		// 30 s timeout, zero retries and backoff multiplier 1, so each query is sent exactly once.
		request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1f));
		// The request is registered with this query object as its tag.
		RequestManager.addRequest(request, this);
	}

	// 查询接口回调
	public interface ChargeCallback {
		void onSuccess();

		void onFailure();
	}
}
