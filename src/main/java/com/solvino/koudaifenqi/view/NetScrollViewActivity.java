/*
 * Base for a screen that loads one JSON object into a pull-to-refresh scroll view and acts as its
 * own Volley listener. onCreate sets the shared layout and inflates the subclass layout from
 * initStatusViews into container. requestData sends a GET whose result arrives at handleResponse
 * or onErrorResponse. Successful responses pass through parseData into data and, when
 * cacheEnabled, into KdlcDB. Failures show a status view only while data is still null; otherwise
 * a toast appears and the existing content stays.
 */
package com.solvino.koudaifenqi.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.http.HttpRequestGet;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import org.json.JSONObject;

public abstract class NetScrollViewActivity<T> extends NetActivity implements Response.ErrorListener, Response.Listener {

	/**
	 * When true, each successful response removes the previous entity from KdlcDB and stores the
	 * new one.
	 */
	protected boolean cacheEnabled = true;
	
	protected FrameLayout rootContainer;
	private TitleView titleView;
	public PullToRefreshScrollView scrollView;
	protected RelativeLayout container;
	protected LinearLayout otherContainer;
	protected LinearLayout footerContainer;
	protected TextView hintText;
	protected ProgressBar progressBar;
	
	public T data;
	
	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// NetActivity.onCreate must run first, because it inflates the status views that initViews
		// then uses through showStatus.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_netscrollview);
		initViews();
	}
	
	/**
	 * Keeps no state, unlike the url-field helpers. If the config is not loaded, or it is loaded
	 * but the entry is empty, the result is defaultString.
	 */
	protected String resolveString(int mode, String defaultString) {
		String value = null;
		if (getUrlConfig().isConfigLoaded()) {
			value = getUrlConfig().getUrl(mode);
		}
		return CommonUtils.isEmpty(value) ? defaultString : value;
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.title);
		scrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
		container = (RelativeLayout) findViewById(R.id.container);
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		
		// initStatusViews returns a layout resource id, which is inflated and attached inside
		// container.
		getLayoutInflater().inflate(initStatusViews(), container, true);
		
		scrollView.setOnRefreshListener(new NetScrollRefreshListener(this));
		scrollView.showPullLine(true);
		showStatus(otherContainer, ViewStatus.STATUS_EMPTY);
		
		rootContainer = (FrameLayout) findViewById(R.id.root_container);
	}

	protected abstract int initStatusViews();

	/**
	 * An empty title falls back to a string resource. The right button appears only when rightText
	 * is non-empty and rightClick is non-null.
	 */
	protected void setupTitleBar(String title, View.OnClickListener leftClick, View.OnClickListener rightClick, String rightText) {
		// 标题
		if (!CommonUtils.isEmpty(title)) {
			titleView.setTitle(title);
		} else {
			titleView.setTitle(R.string.productdetail_title);
		}
		// 返回按钮
		titleView.showLeftButton(new FinishClickListener(this, leftClick));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		// 右侧文本
		if (!CommonUtils.isEmpty(rightText) && rightClick != null) {
			titleView.setRightTextButton(rightText);
			titleView.showRightButton(rightClick);
		}
	}

	public void requestData(String url) {
		String full = CommonUtils.formatUrl(url);
		LogUtil.log("url"+full);
		showStatus(otherContainer, ViewStatus.STATUS_EMPTY);
		scrollView.setLoadRefreshing();
		
		HttpRequestGet request = new HttpRequestGet(full, this, this);
		// 15,000 ms timeout, zero retries and a backoff multiplier of 1.0, so a slow request fails
		// once and is not resent.
		request.setRetryPolicy(new DefaultRetryPolicy(15*1000, 0, 1.0f));
		RequestManager.addRequest(request,this);
	}
	
	public void handleResponse(JSONObject response) {
		// Cancels any open dialog and drops pending MSG_TIMEOUT messages before the response is
		// shown.
		if (dialog != null) {
			dialog.cancel();
		}
		if (handler != null) {
			handler.removeMessages(MSG_TIMEOUT);
		}
		showStatus(otherContainer, ViewStatus.STATUS_OK);
		scrollView.setVisibility(View.VISIBLE);
		scrollView.onRefreshComplete();
		try {
			int code = response.getInt("code");
			if (code == 0) {
				// 删除旧缓存
				if (data != null && cacheEnabled) {
					KdlcDB.deleteByEntity(data);
				}
				data = parseData(response);
				if (cacheEnabled) {
					KdlcDB.addByEntity(data);
				}
			} else {
				// 状态码非0，返回错误
				if (data == null) {
					showStatus(otherContainer, ViewStatus.STATUS_ERR_NETWORK);
				}
				dialog = DialogUtil.showMessageDialog((Activity) this, response.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (data == null) {
				showStatus(otherContainer, ViewStatus.STATUS_ERR_NETWORK);
			} else {
				DialogUtil.showToast("");
			}
		}
	}

	protected abstract T parseData(JSONObject response);

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		if (scrollView != null) {
			scrollView.onRefreshComplete();
		}
		if (dialog != null) {
			dialog.cancel();
		}
		if (handler != null) {
			handler.removeMessages(MSG_TIMEOUT);
		}
		// Both branches keep existing content when data is present. With no data, the scroll view
		// is hidden and either the no-connection or the generic error status is shown.
		if (NoConnectionError.class.isInstance(error)) {
			if (data != null) {
				DialogUtil.showToast("");
			} else {
				scrollView.setVisibility(View.INVISIBLE);
				showStatus(otherContainer, ViewStatus.STATUS_NO_NETWORK);
			}
		} else {
			if (data != null) {
				DialogUtil.showToast("");
			} else {
				scrollView.setVisibility(View.INVISIBLE);
				showStatus(otherContainer, ViewStatus.STATUS_ERR_NETWORK);
			}
		}
	}
	
}
