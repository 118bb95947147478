package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.HoldingAssetListInfoAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.HoldingAssetListInfoRecord;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 持有资产页面：口袋宝、体验金、待收本金、投资中金额、待收收益的饼图（HoldingAssetListInfoAdapter）
 */
public class HoldingAssetActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	private ListView listView;
	private LinearLayout loadingView;
	private RelativeLayout errorLayout;
	private TextView networkText;
	private final List<HoldingAssetListInfoRecord> items = new ArrayList<HoldingAssetListInfoRecord>();
	private HoldingAssetListInfoAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.holdingasset);
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("持有资产");
		titleView.showLeftButton(new HoldingAssetCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		listView = (ListView) findViewById(R.id.holdingassentListView);
		adapter = new HoldingAssetListInfoAdapter(this, items);
		listView.setAdapter(adapter);
		loadingView = (LinearLayout) findViewById(R.id.progressView);
		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkText = (TextView) findViewById(R.id.networktext);
		// 重新加载
		findViewById(R.id.networkload).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoading();
				handler.postDelayed(new DelayedRetryRunnable(new PollingTask(HoldingAssetActivity.this)), 300);
			}
		});
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
		reload();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Back from a roll-out, a withdrawal or a transfer: the holdings may have changed.
		handler.post(new DelayedReloadRunnable(new PollingTask(this)));
	}

	/** Loads the holdings summary again, showing the progress view meanwhile. */
	void reload() {
		showLoading();
		httpErrorListener.setErrInterface(this);
		sendGetRequest(ApiConstants.accountHoldUrl, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				showHoldings(response);
			}
		});
	}

	private void showHoldings(JSONObject json) {
		if (isFinishing()) {
			return;
		}
		int code = json.optInt("code", -1);
		if (code == 0 && json.optJSONObject("data") != null) {
			items.clear();
			items.add(GsonHelper.fromJson(json.optJSONObject("data"), HoldingAssetListInfoRecord.class));
			adapter.notifyDataSetChanged();
			loadingView.setVisibility(View.GONE);
			errorLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else if (code == -2) {
			loadingView.setVisibility(View.GONE);
			dialog = DialogUtil.showLoginDialog(this);
		} else {
			showErrReq();
		}
	}

	private void showLoading() {
		listView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
	}

	private void showError(String text) {
		listView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		networkText.setText(text);
	}

	@Override
	public void showNoNetwork() {
		showError("网络未连接");
	}

	@Override
	public void showErrReq() {
		showError("网络出错");
	}
}
