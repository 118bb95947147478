/*
 * Base for screens that fill a pull-to-refresh list from network JSON. Subclasses assign listView,
 * adapter and statusContainer, then call setupListView. That call wires refresh and last-item
 * listeners, each given this activity, so they share its paging fields and url. The response and
 * error listener fields are also built with this activity, and parseItems turns each JSON response
 * into list items. onStart asks for a refresh, and onDataLoaded reveals the list and puts it back
 * into its refreshing state.
 */
package com.solvino.koudaifenqi.view;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

import org.json.JSONObject;

public abstract class ListViewActivity extends NetActivity {

	public PullToRefreshListView listView;
	public List items;
	protected BaseAdapter adapter;
	protected LinearLayout statusContainer;
	protected String url;
	/**
	 * Paging state that the listeners read through this activity: page counts from 1, pageSize is
	 * 15, and hasMore starts true.
	 */
	protected int page = 1;
	protected int pageSize = 15;
	protected boolean hasMore = true;
	protected PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	protected boolean loadEnabled = true;
	
    public Response.ErrorListener errorListener = new ListViewErrorListener(this);
	
    Response.Listener<JSONObject> responseListener = new ListViewResponseListener(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// Every start triggers a refresh unless skipRefreshOnStart is set. The flag is cleared here,
		// so it skips only one start.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(listView);
		} else {
			skipRefreshOnStart = false;
		}
	}



	/**
	 * Takes the configured URL for mode once the config has loaded, else falls back to defaultUrl.
	 * The emptiness check reads the url field itself, so an earlier non-empty value is kept when
	 * the config is not loaded.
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
	 * Same lookup as resolveUrl, then appends an id query; for example, a resolved "/list" with id
	 * "7" becomes "/list?id=7".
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
	 * Unlike the id and date variants, the suffix is added only to the configured URL, never to
	 * defaultUrl; note that the parameters put suffix before defaultUrl.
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
		// Defers the refresh task by 500 ms on the inherited handler rather than running it
		// inline.
		handler.postDelayed(new ListViewRefreshTask(this), 500);
	}
	
	protected void setupListView() {
		// listView and adapter must both be assigned before this call; the adapter is attached
		// before the two listeners are set.
		listView.setAdapter(adapter);
        listView.setOnRefreshListener(new ListViewRefreshListener(this));
        listView.setOnLastItemVisibleListener(new ListViewLastItemListener(this));
	}
	
	/**
	 * Returns null unless a subclass overrides it.
	 */
	protected Object getRequestParams() {
		return null;
	}

	protected abstract List parseItems(JSONObject response, Boolean isCache);
	
	@Override
	protected void onDataLoaded() {
		// The list is made visible and the status container hidden through STATUS_OK before the
		// list is set to refreshing.
		listView.setVisibility(View.VISIBLE);
		showStatus(statusContainer, ViewStatus.STATUS_OK);
		listView.setLoadRefreshing();
	}
	
	public PullToRefreshListView getListView() {
		return listView;
	}

	public void setListView(PullToRefreshListView listView) {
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
	 * Hook that returns false unless a subclass overrides it.
	 */
	protected boolean interceptResponse(JSONObject response) {
		return false;
	}
	
	
	
}
