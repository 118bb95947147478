/*
 * Groups everything one channel page needs: its inflated views, its adapter, the URL it loads from
 * and the flags that steer loading. A pager can keep one instance per page and switch between
 * them. All fields are plain references set from outside. Only the list, the refresh mode and the
 * auto-refresh flag start with values; the views, adapter and URL are null until their setters
 * run.
 */
package com.solvino.koudaifenqi.domain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.solvino.koudaifenqi.adapter.ProductListChannel4Adapter;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import java.util.ArrayList;
import java.util.List;

/**
 * The views and state of one product channel page of the product list.
 */
public class ProductListPagerView {

	private View channelView;
	private PullToRefreshPinnedSectionListView channelListView;
	private ProductListChannel4Adapter channelAdapter;
	private RelativeLayout errNetLayoutChannel;
	private RelativeLayout noDataLayoutChannel;
	private TextView networkLoadChannel;
	private TextView networkTextChannel;
	private TextView noDataTextChannel;
	private String channelUrl;
	/**
	 * Starts as pull-from-start, so a caller that reads the mode before ever setting it gets a
	 * refresh from the top.
	 */
	private PullToRefreshBase.Mode channelCurMode = PullToRefreshBase.Mode.PULL_FROM_START;
	/**
	 * This flag and the two below it start false and change only through their setters; this class
	 * reads none of them itself.
	 */
	private boolean channelAutoLoad;
	private boolean channelHasSetSolded;
	private boolean channelHasSetFinish;
	/**
	 * The only flag that starts true, so code that reads it before any setter call sees true.
	 */
	private boolean channelListAutoRefresh = true;
	/**
	 * Created once per page and never replaced, since there is no setter. Every holder of this
	 * object shares the same list.
	 */
	private List<ProductListChannel4> channelLists = new ArrayList<ProductListChannel4>();

	public ProductListPagerView() {
	}

	public ProductListChannel4Adapter getChannelAdapter() {
		// Null until setChannelAdapter runs, so callers that reach the page before setup must
		// allow for null.
		return channelAdapter;
	}

	public PullToRefreshBase.Mode getChannelCurMode() {
		return channelCurMode;
	}

	public PullToRefreshPinnedSectionListView getChannelListView() {
		return channelListView;
	}

	public List<ProductListChannel4> getChannelLists() {
		// Returns the live list, not a copy, so adding to or clearing it changes the page's data
		// for everyone holding this object.
		return channelLists;
	}

	public String getChannelUrl() {
		return channelUrl;
	}

	public RelativeLayout getErrNetLayoutChannel() {
		return errNetLayoutChannel;
	}

	public TextView getNetworkTextChannel() {
		return networkTextChannel;
	}

	public RelativeLayout getNoDataLayoutChannel() {
		return noDataLayoutChannel;
	}

	public boolean isChannelAutoLoad() {
		return channelAutoLoad;
	}

	public boolean isChannelHasSetFinish() {
		return channelHasSetFinish;
	}

	public boolean isChannelHasSetSolded() {
		return channelHasSetSolded;
	}

	public boolean isChannelListAutoRefresh() {
		return channelListAutoRefresh;
	}

	public void setChannelAdapter(ProductListChannel4Adapter channelAdapter) {
		this.channelAdapter = channelAdapter;
	}

	public void setChannelAutoLoad(boolean channelAutoLoad) {
		this.channelAutoLoad = channelAutoLoad;
	}

	public void setChannelHasSetFinish(boolean channelHasSetFinish) {
		this.channelHasSetFinish = channelHasSetFinish;
	}

	public void setChannelHasSetSolded(boolean channelHasSetSolded) {
		this.channelHasSetSolded = channelHasSetSolded;
	}

	public void setChannelListAutoRefresh(boolean channelListAutoRefresh) {
		this.channelListAutoRefresh = channelListAutoRefresh;
	}

	public void setChannelUrl(String channelUrl) {
		this.channelUrl = channelUrl;
	}

	public void setChannelView(View channelView) {
		this.channelView = channelView;
	}

	public void setErrNetLayoutChannel(RelativeLayout errNetLayoutChannel) {
		this.errNetLayoutChannel = errNetLayoutChannel;
	}

	public void setNetworkLoadChannel(TextView networkLoadChannel) {
		this.networkLoadChannel = networkLoadChannel;
	}

	public void setNetworkTextChannel(TextView networkTextChannel) {
		this.networkTextChannel = networkTextChannel;
	}

	public void setNoDataLayoutChannel(RelativeLayout noDataLayoutChannel) {
		this.noDataLayoutChannel = noDataLayoutChannel;
	}

	public void setNoDataTextChannel(TextView noDataTextChannel) {
		this.noDataTextChannel = noDataTextChannel;
	}

	public View getChannelView() {
		return channelView;
	}

	public void setChannelListView(PullToRefreshPinnedSectionListView channelListView) {
		this.channelListView = channelListView;
	}

	public void setChannelCurMode(PullToRefreshBase.Mode channelCurMode) {
		this.channelCurMode = channelCurMode;
	}
}
