package com.solvino.koudaifenqi.lib.http;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Handles a failed refresh: ends the pull-to-refresh of the given view (which may be null) and
 * tells the user the request failed.
 */
public class PullToRefreshHttpErrorListener implements Response.ErrorListener {

	protected final Context context;
	protected final PullToRefreshBase<?> targetView;

	public PullToRefreshHttpErrorListener(Context context, PullToRefreshBase<?> targetView) {
		this.context = context;
		this.targetView = targetView;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		if (targetView != null) {
			targetView.onRefreshComplete();
		}
		if (context != null) {
			Toast.makeText(context, volleyError instanceof NoConnectionError ? "网络不可用，请检查网络设置" : "网络请求失败，请稍后重试",
					Toast.LENGTH_SHORT).show();
		}
	}
}
