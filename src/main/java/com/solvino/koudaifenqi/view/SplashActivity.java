/*
 * Starts three requests at launch: the home info, the red-dot info and a device report. It leaves
 * the screen through message 1002 on SplashHandler. That message is sent after 1500 ms, or after
 * 3000 ms when the cached ad is shown. jumpToNextPage first retries the ad, so an ad whose config
 * arrives during the short wait still gets its full time. It then picks the guide, gesture
 * verification or the main screen.
 */
package com.solvino.koudaifenqi.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.domain.RedDotInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.fragment.HomeAdFragment;
import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureVerifyActivity;

/**
 * 启动页: 请求首页数据和红点信息, 有缓存的启动广告时展示广告, 然后进入引导页、手势验证或主界面.
 */
public class SplashActivity extends BaseActivity {
	/** 没有广告时启动页停留的时间 */
	private static final int SPLASH_DELAY_MILLIS = 1500;
	/** 展示启动广告时停留的时间 */
	private static final int AD_DELAY_MILLIS = 3000;
	private static final String SPLASH_AD_FILE = "splash.9.png";

	Activity context;
	Handler handler;
	RedDotInfo redDotInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		handler = new SplashHandler(this);
		// 每次启动首页广告最多展示一次
		HomeAdFragment.setHomeAdShowed(0);
		SplashErrorListener errorListener = new SplashErrorListener(this);
		sendGetRequest(CommonUtils.getConfigUrl(163, ApiConstants.newIndexUrl), new SplashHomeInfoListener(this), errorListener);
		sendGetRequest(ApiConstants.redDotInfoUrl, new SplashRedDotListener(this), errorListener);
		sendGetRequest(ApiConstants.deviceReportUrl, new SplashResponseListener(this), errorListener);
		// showSplashAd schedules its own 1002 when the ad shows; otherwise the shorter delay is
		// scheduled here.
		if (!showSplashAd()) {
			handler.sendEmptyMessageDelayed(1002, SPLASH_DELAY_MILLIS);
		}
	}

	/**
	 * 配置打开启动广告且图片已缓存时展示广告, 广告停留一段时间后再离开启动页. 配置在启动页显示期间
	 * 才读到时, 广告在启动页停留结束时展示.
	 */
	private boolean showSplashAd() {
		ImageView adView = (ImageView) findViewById(R.id.splash_img);
		// An ad already visible returns false, so the second call from jumpToNextPage lets the
		// jump go ahead.
		if (adView.getVisibility() == View.VISIBLE || !ImageResponse.shouldShow(ImageResponse.AD_TYPE.SPLASH)) {
			return false;
		}
		// Reads the image from the application's cache folder, where the splash ad file is kept.
		adView.setImageBitmap(BitmapFactory.decodeFile(KDLCApplication.instance.cacheDirPath + "/" + SPLASH_AD_FILE));
		adView.setVisibility(View.VISIBLE);
		adView.setOnClickListener(new SplashAdClickListener(this));
		handler.sendEmptyMessageDelayed(1002, AD_DELAY_MILLIS);
		return true;
	}

	/**
	 * 首次运行进入引导页; 已登录且开启了手势密码时先验证手势; 否则进入主界面.
	 */
	void jumpToNextPage() {
		// For example, with no ad at onCreate the screen waits 1500 ms. If the config now says to
		// show the ad, it appears for 3000 ms, and the next call proceeds.
		if (showSplashAd()) {
			return;
		}
		Intent intent = new Intent();
		// The guide comes first, even for a user who is logged in.
		if (!KDLCApplication.instance.isValueEqual(GuideActivity.KEY_GUIDE_SHOWN, "1")) {
			intent.setClass(this, GuideActivity.class);
		} else if (!KDLCApplication.instance.isValueEqual("gesture", "0")
				&& KDLCApplication.instance.isLoggedIn()) {
			// A "gesture" key that was never written is not "0", so a logged-in user without that
			// key is also sent to gesture verification.
			intent.setClass(this, GestureVerifyActivity.class);
		} else {
			intent.setClass(this, MainActivity.class);
		}
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Drops a pending 1002 so a destroyed splash screen does not start the next screen.
		handler.removeMessages(1002);
		super.onDestroy();
	}
}
