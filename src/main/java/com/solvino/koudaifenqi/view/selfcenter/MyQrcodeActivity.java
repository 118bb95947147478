/*
 * Shows the user's QR code page. The URL comes from the remote config or a fixed fallback, and
 * views are built with the loading state visible. loadQrcode then sends a GET whose JSON response
 * goes to QrcodeResponseListener. Loading, content and network-error states are switched one at a
 * time by the show methods, with the error states reached through HttpErrorInterface. Unlike the
 * invitations page, showLoading here only switches views, and the request is sent by the separate
 * loadQrcode call.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

public class MyQrcodeActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

	private String qrcodeUrl;
	private RelativeLayout contentLayout;
	NetworkImageView qrcodeImageView;
    private LinearLayout otherContainer;
    private LinearLayout loadingView;
    private RelativeLayout errorNetLayout;
    private TextView networkLoadView;
    private TextView networkErrorText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qrcode);
		// loadUrl must run first because initViews ends by sending the request to qrcodeUrl.
		loadUrl();
		initViews();
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void loadUrl() {
		// qrcodeUrl stays null if the config has not loaded, and a null or empty value falls back
		// to the fixed address.
		if (getUrlConfig().isConfigLoaded()) {
			qrcodeUrl = getUrlConfig().getUrl(113);
		}
		if (CommonUtils.isEmpty(qrcodeUrl))
			qrcodeUrl = "http://api.loanapp.example/activity/user-qrcode";
	}

	private void initViews() {
		
		contentLayout = (RelativeLayout) findViewById(R.id.allView);
		qrcodeImageView = (NetworkImageView) findViewById(R.id.img_qrcode);
		
		loadingView = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.loading_view, null);
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		// The inflated loading view lives in otherContainer, whose visibility stands for the
		// loading state.
		otherContainer.addView(loadingView);
		errorNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadView = (TextView) findViewById(R.id.networkload);
		networkErrorText = (TextView) findViewById(R.id.networktext);
		networkLoadView.setOnClickListener(new QrcodeRefreshClickListener(this));
		showLoading();
		loadQrcode();
	}

	/**
	 * Built at construction with a reference to this activity, so it already exists when initViews
	 * calls loadQrcode.
	 */
	private Response.Listener<JSONObject> qrcodeListener = new QrcodeResponseListener(this);

	final void loadQrcode() {
		// Registers this activity as the error target before sending, so its showNoNetwork and
		// showErrReq are the ones used for this request.
		this.httpErrorListener.setErrInterface(this);
		sendGetRequest(qrcodeUrl, qrcodeListener);
	}

	private void initTitleBar() {
		this.titleView = (TitleView) findViewById(R.id.titleView);
		this.titleView.setTitle("我的二维码");
		this.titleView.showLeftButton(new QrcodeCloseClickListener(this));
		this.titleView.setLeftImageButton(R.drawable.back);
		this.titleView.setLeftTextButton("返回");
	}
	
	private void showErrorView(boolean err) {
	    this.otherContainer.setVisibility(View.GONE);
	    this.contentLayout.setVisibility(View.GONE);
	    this.errorNetLayout.setVisibility(View.VISIBLE);
	    String message = err? "网络出错" : "网络未连接";
	    this.networkErrorText.setText(message);
	  }

	  final void showContent() {
	    this.contentLayout.setVisibility(View.VISIBLE);
	    this.errorNetLayout.setVisibility(View.GONE);
	    this.otherContainer.setVisibility(View.GONE);
	  }

	  final void showLoading() {
	    this.otherContainer.setVisibility(View.VISIBLE);
	    this.contentLayout.setVisibility(View.GONE);
	    this.errorNetLayout.setVisibility(View.GONE);
	  }

	  @Override
	  public void showNoNetwork() {
	    showErrorView(false);
	  }

	  @Override
	  public void showErrReq() {
	    showErrorView(true);
	  }
}
