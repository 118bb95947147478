package com.solvino.koudaifenqi.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.HttpRequestGet;
import com.solvino.koudaifenqi.lib.http.HttpRequestPost;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.ActivityStack;
import com.solvino.koudaifenqi.util.CommonUtils;

import org.json.JSONObject;

/**
 * Base of every screen: the dialog shown while a request runs, the handler that closes it on
 * timeout (message MSG_TIMEOUT), the shared HTTP error listener and the GET / POST helpers, which
 * tag each request with the screen. Screens are kept on ActivityStack while they live.
 */
public class BaseActivity extends FragmentActivity {

	/** Requests with no timeout of their own give up after this many milliseconds. */
	private static final int REQUEST_TIMEOUT = 15 * 1000;
	/** Sent to handler to close the dialog of a request that took too long. */
	public static final int MSG_TIMEOUT = 1;

	public AlertDialog dialog;
	public Handler handler = new BaseActivityHandler(this);
	public BaseHttpErrorListener httpErrorListener;
	public TitleView titleView;
	public BaseActivity currentActivity = this;
	/**
	 * Screens that load in onCreate skip the refresh of their first onStart; each skip clears it.
	 */
	public boolean skipRefreshOnStart = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().push(this);
		httpErrorListener = new BaseHttpErrorListener(this, dialog, handler);
	}

	@Override
	protected void onDestroy() {
		ActivityStack.getInstance().pop(this);
		super.onDestroy();
	}

	/** The application, which holds the URL config and the key/value store. */
	public KDLCApplication getUrlConfig() {
		return KDLCApplication.instance;
	}

	public int getScreenWidth() {
		return Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
	}

	public int getScreenHeight() {
		return Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
	}

	public void launchActivity(Intent intent) {
		startActivity(intent);
	}

	public void sendGetRequest(String url, Response.Listener<JSONObject> listener) {
		sendGetRequest(url, listener, httpErrorListener);
	}

	public void sendGetRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		sendGetRequest(url, listener, errorListener, REQUEST_TIMEOUT);
	}

	public void sendGetRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int timeout) {
		HttpRequestGet request = new HttpRequestGet(CommonUtils.formatUrl(url), listener, errorListener);
		addRequest(request, timeout);
	}

	/** A GET with its parameters in the query string. */
	public void sendGetRequest(String url, HttpParams params, Response.Listener<JSONObject> listener) {
		StringBuilder full = new StringBuilder(url);
		if (params != null) {
			for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
				full.append(full.indexOf("?") < 0 ? '?' : '&').append(entry.getKey()).append('=')
						.append(android.net.Uri.encode(entry.getValue()));
			}
		}
		sendGetRequest(full.toString(), listener);
	}

	public void sendPostRequest(String url, HttpParams params, Response.Listener<JSONObject> listener) {
		sendPostRequest(url, params, listener, httpErrorListener);
	}

	public void sendPostRequest(String url, HttpParams params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		HttpRequestPost request = new HttpRequestPost(CommonUtils.formatUrl(url), listener, errorListener,
				params == null ? new HttpParams() : params);
		addRequest(request, REQUEST_TIMEOUT);
	}

	private void addRequest(com.android.volley.Request<?> request, int timeout) {
		// No retries: a request that timed out is not sent a second time.
		request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// The shared error listener closes the dialog shown now.
		if (dialog != null && httpErrorListener != null) {
			httpErrorListener.setDialog(dialog);
		}
		RequestManager.addRequest(request, this);
	}
}
