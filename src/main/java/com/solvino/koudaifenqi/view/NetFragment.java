/*
 * Fragment counterpart of NetActivity. onCreateView keeps the inflater and parent container, then
 * inflates the loading, network-error and empty views once. showStatus clears a given container
 * and adds the view for the status, leaving it empty for STATUS_EMPTY and STATUS_OK. Subclasses
 * must implement initScreenSize.
 */
package com.solvino.koudaifenqi.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.fragment.BaseFragment;

public abstract class NetFragment extends BaseFragment {
	
	private LinearLayout loadingView;
	private RelativeLayout networkErrorView;
	private RelativeLayout emptyView;
	private TextView retryButton;
	private TextView networkErrorText;
	private LayoutInflater inflater;
	private ViewGroup container;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=super.onCreateView(inflater, container, savedInstanceState);
		// Stored before initStatusViews runs, because that method reads both fields.
		this.inflater = inflater;
		this.container = container;
		initStatusViews();
		return view;
	}
	
	private void initStatusViews() {
		// attachToRoot is false, so the parent only supplies layout params; showStatus attaches
		// the view later.
		loadingView = (LinearLayout) inflater.inflate(R.layout.loading_view, container, false);
		
		networkErrorView = (RelativeLayout) inflater.inflate(R.layout.network_disabled, container, false);
		retryButton = (TextView) networkErrorView.findViewById(R.id.networkload);
		retryButton.setOnClickListener(new NetFragmentClickListener(this));
		networkErrorText = (TextView) networkErrorView.findViewById(R.id.networktext);
		
		emptyView = (RelativeLayout) inflater.inflate(R.layout.no_data, container, false);
		emptyView.setOnClickListener(new NetFragmentReloadClickListener(this));
	}
	
	public enum ViewStatus {
		STATUS_EMPTY,
		STATUS_LOADING,
		STATUS_NO_DATA,
		STATUS_NO_NETWORK,
		STATUS_OK
	}
	
	/**
	 * Unlike NetActivity, container visibility is never changed here; clearing the container is
	 * all that STATUS_EMPTY and STATUS_OK do. A status view can sit in only one parent at a time.
	 */
	protected void showStatus(ViewGroup container, ViewStatus status) {
		container.removeAllViews();
		
		switch (status) {
		case STATUS_EMPTY:
			break;
		case STATUS_LOADING:
			container.addView(loadingView);
			break;
		case STATUS_NO_DATA:
			container.addView(emptyView);
			break;
		// This enum has no separate error state, so this one view covers the network case.
		case STATUS_NO_NETWORK:
			container.addView(networkErrorView);
			break;
		case STATUS_OK:
			break;
		}
	}
	
	protected abstract void initScreenSize();
	
}
