/*
 * Pinned-section twin of the plain list base: the same paging fields, URL helpers and lifecycle,
 * built around a PullToRefreshPinnedSectionListView. Subclasses assign listView, adapter and
 * statusContainer, then call setupListView. That call attaches refresh and last-item listeners
 * that each receive this activity and so read its page, hasMore and url. Responses and errors go
 * to listener fields also built with this activity, and parseItems converts each JSON response
 * into items.
 */
package com.solvino.koudaifenqi.view;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

import org.json.JSONObject;

public abstract class ListViewPinnedSectionActivity extends NetActivity {

	protected PullToRefreshPinnedSectionListView listView;
	protected List items;
	protected BaseAdapter adapter;
	protected LinearLayout statusContainer;
	/**
	 * Public here, so code holding the activity can read or replace the request URL directly.
	 */
	public String url;
	/**
	 * Paging starts at page 1 with 15 items per page, and hasMore is true until changed.
	 */
	protected int page = 1;
	protected int pageSize = 15;
	protected boolean hasMore = true;
	protected PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	protected boolean loadEnabled = true;
		
    public Response.ErrorListener errorListener = new PinnedListErrorListener(this);
	
    Response.Listener<JSONObject> responseListener = new PinnedListResponseListener(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// This refreshes on every start except one right after skipRefreshOnStart is set, which this
		// branch clears.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(listView);
		} else {
			skipRefreshOnStart = false;
		}
	}



	/**
	 * The configured URL wins when the config is loaded; defaultUrl is used only if url is still
	 * empty afterwards, including a value left from an earlier call.
	 */
	protected void resolveUrl(int mode, String defaultUrl) {
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(mode);
		}
		if (CommonUtils.isEmpty(url)) {
			url = defaultUrl;
		}
	}

	/**
	 * Example: with "/list" resolved and id "7", url becomes "/list?id=7"; the query is appended
	 * whichever source supplied the base.
	 */
	protected void resolveUrlWithId(int mode, String defaultUrl, String id) {
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(mode);
		}
		if (CommonUtils.isEmpty(url)) {
			url = defaultUrl;
		}
		url += ("?id=" + id);
	}
	
	protected void resolveUrlWithDate(int mode, String defaultUrl, String date) {
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(mode);
		}
		if (CommonUtils.isEmpty(url)) {
			url = defaultUrl;
		}
		url += ("?date=" + date);
	}
	
	/**
	 * suffix is appended only to the configured URL; the defaultUrl fallback gets no suffix.
	 */
	protected void resolveUrlWithSuffix(int mode, String suffix, String defaultUrl) {
		if (getUrlConfig().isConfigLoaded()) {
			url = getUrlConfig().getUrl(mode) + suffix;
		}
		if (CommonUtils.isEmpty(url)) {
			url = defaultUrl;
		}
	}
	
	protected void initStatusViews() {
		// Posts the refresh task to run after 500 ms on the inherited handler.
		handler.postDelayed(new PinnedListRefreshTask(this), 500);
	}
	
	protected void setupListView() {
		// Requires listView and adapter to be set; the adapter goes in before the refresh and
		// last-item listeners.
		listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PinnedListRefreshListener(this));
        listView.setOnLastItemVisibleListener(new PinnedListLastItemListener(this));
	}
	
	protected abstract List parseItems(JSONObject response, Boolean isCache);
	
	@Override
	public void onDataLoaded() {
		// Shows the list and clears the status container before putting the list into its
		// refreshing state.
		listView.setVisibility(View.VISIBLE);
		showStatus(statusContainer, ViewStatus.STATUS_OK);
		listView.setLoadRefreshing();
	}
	
	public PullToRefreshPinnedSectionListView getListView() {
		return listView;
	}

	public void setListView(PullToRefreshPinnedSectionListView listView) {
		this.listView = listView;
	}

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public BaseAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	public LinearLayout getStatusContainer() {
		return statusContainer;
	}

	public void setStatusContainer(LinearLayout statusContainer) {
		this.statusContainer = statusContainer;
	}

	/**
	 * Returns false unless a subclass overrides it.
	 */
	protected boolean interceptResponse(JSONObject response) {
		return false;
	}
	
	
	
}
