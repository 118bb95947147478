/*
 * WebView for community pages that reports page events to one WebViewListener. Every link is first
 * offered to beforeLoadUrl and, if declined, is loaded in this same view. Page start resets an
 * error flag, onReceivedError sets it, and page finish hands it to the listener. setCookie writes
 * or clears the login cookies, and getCookie4Upload reads back the current page's cookies.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 社区页面的 WebView：页面跳转先问 WebViewListener.beforeLoadUrl（返回 true 表示已处理），
 * 页面开始、结束（带是否出错）都转给监听者；登录态以 SESSIONID / UID cookie 带给页面。
 */
public class CommunityWebView extends WebView {

	public interface WebViewListener {
		boolean beforeLoadUrl(String url);

		void onProgressChanged(WebView view, int newProgress);

		void onPageStarted(WebView view, String url, Bitmap favicon);

		void onPageFinished(WebView view, String url, boolean errorFlag);
	}

	private WebViewListener webViewListener;
	private boolean errorFlag;

	public CommunityWebView(Context context) {
		this(context, null);
	}

	public CommunityWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true on both paths means the WebView never loads the link on its own;
				// a declined link is loaded here with loadUrl.
				if (webViewListener != null && webViewListener.beforeLoadUrl(url)) {
					return true;
				}
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The flag is reset per page so that an error from the previous page is not
				// reported with this one.
				errorFlag = false;
				if (webViewListener != null) {
					webViewListener.onPageStarted(view, url, favicon);
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				errorFlag = true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (webViewListener != null) {
					webViewListener.onPageFinished(view, url, errorFlag);
				}
			}
		});
	}

	public void setWebViewListener(WebViewListener listener) {
		webViewListener = listener;
	}

	public WebViewListener getWebViewListener() {
		return webViewListener;
	}

	/**
	 * 把登录态写成 url 的 cookie。withSession 为 false 或未登录时清掉所有 cookie。
	 */
	@SuppressWarnings("deprecation")
	public void setCookie(String url, boolean withSession) {
		CookieSyncManager.createInstance(getContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		String sessionId = KDLCApplication.instance.getSessionId();
		// A missing or empty session counts as logged out.
		if (withSession && sessionId != null && sessionId.length() > 0) {
			String uid = KDLCApplication.instance.getString("uid");
			// Both cookies are set for the API domain and for the page's URL, so they reach the
			// server and the page even when those are different hosts.
			cookieManager.setCookie(ApiConstants.domain, "SESSIONID=" + sessionId);
			cookieManager.setCookie(ApiConstants.domain, "UID=" + uid);
			cookieManager.setCookie(url, "SESSIONID=" + sessionId);
			cookieManager.setCookie(url, "UID=" + uid);
		} else {
			// This removes every cookie in the WebView, not only SESSIONID and UID.
			cookieManager.removeAllCookie();
		}
		// CookieSyncManager needs createInstance before getInstance, which is why the method
		// starts with it.
		CookieSyncManager.getInstance().sync();
	}

	/** 当前页面的 cookie，随上传文件一起提交。 */
	public String getCookie4Upload() {
		// Returns an empty string, never null, when no page is loaded or the page has no cookies.
		String cookie = getUrl() == null ? null : CookieManager.getInstance().getCookie(getUrl());
		return cookie == null ? "" : cookie;
	}
}
