/*
 * Base for a screen that shows one BaseDomain loaded over the network in a pull-to-refresh scroll
 * view. Subclasses assign scrollView and statusContainer, set url with resolveUrl or setUrl, and
 * implement parseDomain. loadData sends a GET through the inherited sendGetRequest, passing the
 * response and error listener fields, both built with this activity.
 */
package com.solvino.koudaifenqi.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.BaseDomain;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;

import org.json.JSONObject;

public abstract class ScrollViewActivity extends NetActivity {
	
	protected PullToRefreshScrollView scrollView;
	protected LinearLayout statusContainer;
	protected String url;
	protected BaseDomain domain;
    public Response.ErrorListener errorListener = new ScrollErrorListener(this);
	Response.Listener<JSONObject> responseListener = new ScrollResponseListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This refreshes on each start except one after skipRefreshOnStart is set.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(scrollView);
		} else {
			skipRefreshOnStart = false;
		}
	}
	
	/**
	 * Same rule as the list screens: the configured URL when loaded, and defaultUrl only if url is
	 * still empty.
	 */
	protected void resolveUrl(int mode, String defaultUrl) {
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(mode);
		}
		if (CommonUtils.isEmpty(url)) {
			url = defaultUrl;
		}
	}
	
	protected void setUrl(String url) {
		this.url = url;
	}
	
	protected void initStatusViews() {
		// The refresh runnable is posted to run 500 ms later on the handler.
		handler.postDelayed(new ScrollRefreshRunnable(this), 500);
	}
	
	public void loadData() {
		// url must be set first; whatever the field holds is sent as is.
		sendGetRequest(url, responseListener, errorListener);
	}

	protected void setupRefresh() {
		scrollView.setOnRefreshListener(new ScrollDelayedRefreshListener(this));
	}
	
	protected abstract BaseDomain parseDomain(JSONObject response);
	
	@Override
	protected void onDataLoaded() {
		// Reveals the scroll view and hides the status container before setting the view
		// refreshing.
		scrollView.setVisibility(View.VISIBLE);
		showStatus(statusContainer, ViewStatus.STATUS_OK);
		scrollView.setLoadRefreshing();
	}
	
}
