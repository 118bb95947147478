package com.solvino.koudaifenqi.lib.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

/**
 * Handles a failed request for a screen: ends the pull-to-refresh, closes the loading dialog, lets
 * the screen show its no-network or failed-request view, and sends message 1 to the screen's
 * handler, which cancels the screen's dialog and shows the network error message.
 */
public class BaseHttpErrorListener implements Response.ErrorListener {

	/** Implemented by screens that show their own view when a request fails. */
	public interface HttpErrorInterface {
		void showNoNetwork();

		void showErrReq();
	}

	protected final Activity activity;
	protected AlertDialog dialog;
	protected final Handler handler;
	private HttpErrorInterface errInterface;
	private PullToRefreshBase<?> refreshView;

	public BaseHttpErrorListener(Activity activity, AlertDialog dialog, Handler handler) {
		this.activity = activity;
		this.dialog = dialog;
		this.handler = handler;
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	/** null leaves the screen's content as it is on failure. */
	public void setErrInterface(HttpErrorInterface errInterface) {
		this.errInterface = errInterface;
	}

	public void setRefreshView(PullToRefreshBase<?> refreshView) {
		this.refreshView = refreshView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (refreshView != null) {
			refreshView.onRefreshComplete();
		}
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (errInterface != null) {
			if (error instanceof NoConnectionError) {
				errInterface.showNoNetwork();
			} else {
				errInterface.showErrReq();
			}
		}
		if (handler != null) {
			handler.sendEmptyMessage(1);
		}
	}
}
