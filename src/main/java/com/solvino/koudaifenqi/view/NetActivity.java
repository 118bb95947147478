/*
 * Keeps one loading view, one network-error view and one empty view per activity, inflated in
 * onCreate. showStatus swaps the view matching a ViewStatus into whatever container a subclass
 * passes in. The retry button and the empty view get click listeners built with this activity, and
 * subclasses must implement onDataLoaded.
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

public abstract class NetActivity extends BaseActivity {
	
	private View rootView;
	private LinearLayout loadingView;
	private RelativeLayout networkErrorView;
	private RelativeLayout emptyView;
	private TextView retryButton;
	private TextView networkErrorText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs the private initStatusViews below; a subclass method of the same name does not
		// replace it, because private methods are not overridden.
		initStatusViews();
	}
	
	private void initStatusViews() {
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with a null parent, so layout params on each layout's root element are not
		// applied.
		loadingView = (LinearLayout) inflater.inflate(R.layout.loading_view, null);
		
		networkErrorView = (RelativeLayout) inflater.inflate(R.layout.network_disabled, null);
		retryButton = (TextView) networkErrorView.findViewById(R.id.networkload);
		retryButton.setOnClickListener(new NetRetryClickListener(this));
		networkErrorText = (TextView) networkErrorView.findViewById(R.id.networktext);
		
		emptyView = (RelativeLayout) inflater.inflate(R.layout.no_data, null);
		emptyView.setOnClickListener(new NetReloadClickListener(this));
	}
	
	public enum ViewStatus {
		STATUS_EMPTY,		// 状态视图为空
		STATUS_LOADING,		// 加载中
		STATUS_NO_DATA,		// 没有数据
		STATUS_NO_NETWORK,	// 网络未连接
		STATUS_ERR_NETWORK,	// 网络出错
		STATUS_OK			// 有数据
	}
	
	/**
	 * The container is made visible and cleared first, then STATUS_EMPTY and STATUS_OK hide it
	 * again. Each status view is a single instance, and Android throws if one is added while it is
	 * still attached to another container.
	 */
	protected void showStatus(ViewGroup container, ViewStatus status) {
		container.setVisibility(View.VISIBLE);
		container.removeAllViews();
		
		switch (status) {
		case STATUS_EMPTY:
			container.setVisibility(View.GONE);
			break;
		case STATUS_LOADING:
			container.addView(loadingView);
			break;
		case STATUS_NO_DATA:
			container.addView(emptyView);
			break;
		case STATUS_NO_NETWORK:
			container.addView(networkErrorView);
			// Both network states reuse the same view and differ only in this text.
			networkErrorText.setText("网络未连接");
			break;
		case STATUS_ERR_NETWORK:
			container.addView(networkErrorView);
			networkErrorText.setText("网络出错");
			break;
		case STATUS_OK:
			container.setVisibility(View.GONE);
			break;
		}
	}
	
	protected abstract void onDataLoaded();
}
