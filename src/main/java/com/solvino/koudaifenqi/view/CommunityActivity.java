/*
 * Hosts community web pages in a custom WebView and connects them to native screens, uploads and
 * sharing. beforeLoadUrl catches custom-scheme links to open login, growth-value or download
 * screens; a login result reloads the current page through a redirect page that carries the
 * session id. Pages start an image upload through the JavaScript interface, which records
 * uploadType and opens the picker; onActivityResult resolves the file path, builds the cookie
 * (adding a post id captured from a JS alert) and hands off to FileUploader, whose listener calls
 * back into page JavaScript. onPageStarted reads share flags from the URL to show a share button,
 * and shareSuccess reports completed shares; onPause and onResume share static AppConfig state to
 * demand gesture verification after a timeout.
 */
package com.solvino.koudaifenqi.view;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.CommunityWebView;
import com.solvino.koudaifenqi.lib.ui.CommunityWebView.WebViewListener;
import com.solvino.koudaifenqi.lib.ui.KdlcProgressBar;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.FileUploader;
import com.solvino.koudaifenqi.util.FileUploader.UploadListener;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.constant.AppConfig;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup.ShareCallback;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.solvino.koudaifenqi.view.member.GrowthValueActivity;
import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureVerifyActivity;
import com.tencent.stat.StatService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShareCallback so the ShareBoardPopup opened in showShareDialog can report completed
 * shares back to shareSuccess.
 */
public class CommunityActivity extends BaseActivity implements ShareCallback {

	/**
	 * Upload endpoints chosen in onActivityResult by uploadType: UPLOAD_URL for post attachments,
	 * AVATAR_UPLOAD_URL for avatars.
	 */
	public static final String UPLOAD_URL;
	public static final String AVATAR_UPLOAD_URL;
	public static final String NICKNAME_URL;
	static{
		UPLOAD_URL="http://bbs.app.example/publish/ajax/android_upload/";
		AVATAR_UPLOAD_URL="http://bbs.app.example/people/ajax/android_exchange_avatar/";
		NICKNAME_URL="http://bbs.app.example/?/app/nickname/";
	}
	
	/**
	 * A started page URL must contain this key before parseShareParams runs at all; the parser
	 * itself matches the token "bbs_share=".
	 */
	private static final String SHARE_PARAM_KEY="bbs_share";
	/**
	 * Passed to ShareManager and the popup, and checked again in shareSuccess, so only shares
	 * opened from this screen are reported.
	 */
	private static final int SHARE_TYPE_COMMUNITY=8;
	
	/**
	 * Holds the page's file-chooser callback between openFileChooser and the requestFileChooser
	 * result; onActivityResult clears it after one delivery.
	 */
	private ValueCallback<Uri> filePathCallback;
	
	/**
	 * loginUrl and integralUrl are matched with contains() in beforeLoadUrl, so extra path or
	 * query text after them still matches.
	 */
	String startUrl,pageTitle,loginUrl="wap2app://app.launch/login/onlyshequ";
	String integralUrl="wap2app://app.launch/inte/show";
	
	/**
	 * shareFlag "1" turns on the share button; pageUrl is the last started URL and becomes the
	 * shared link.
	 */
	String shareFlag;
	String pageUrl;
	
	/**
	 * The three request codes (0, 1, 2) must differ so onActivityResult can route results; they
	 * are separate from the REQUEST_CODE_UPLOAD_* values, which are stored in uploadType.
	 */
	int requestLogin = 0;
	private int requestFileChooser = 1;
	
	int requestPickImage=2;
	
	TitleView titleView;
	KdlcProgressBar progressBar;
	CommunityWebView webView;
	RelativeLayout errorLayout;
	ShareInfo shareInfo;
	
	Handler handler=new Handler();
	
	/**
	 * Kept so the app suffix is appended to the WebView's own agent string.
	 */
	private String originalUserAgent;  
	
	View.OnClickListener closeListener;
	
	private TextView reloadButton;
	
	// 标示当前上传类型为发帖上传还是头像上传
	int uploadType=1;
	//发帖上传标示
	public static final int REQUEST_CODE_UPLOAD_FILE =1;
	// 头像上传标示
	public static final int REQUEST_CODE_UPLOAD_AVATAR =2;
	
	/**
	 * Filled from the share parameters of the page URL and read in shareSuccess.
	 */
	private String isUp, questionId;
	/**
	 * Report target for successful shares, set in loadSuccessUpUrl.
	 */
	private String successUpUrl;
	
	// 页面通过 alert 传入的发帖 id，上传时附加到 cookie
	private String uploadPostId;
	
	/**
	 * 来源标识，为 'fromBanner' 时经社区跳转页重定向到传入的 url
	 */
	private String fromWhere="";

	/**
	 * Order matters: initViews reads the intent and may wrap startUrl before it is formatted, and
	 * the cookie is set before the first load so that request carries it; clearing reopenFlag
	 * stops onResume from asking for the gesture on this fresh open.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community);
		
		loadSuccessUpUrl();
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
		startUrl = CommonUtils.formatUrl(startUrl);
		webView.setCookie(startUrl, true);
		webView.loadUrl(startUrl);
		AppConfig.reopenFlag=false;
	}
	
	/**
	 * Uses the config entry only when the config has loaded, and falls back to the built-in
	 * address when that entry is missing or empty.
	 */
	private void loadSuccessUpUrl() {
		if (getUrlConfig().isConfigLoaded()) {
			successUpUrl = getUrlConfig().getUrl(169);
		}
		
		if (CommonUtils.isEmpty(successUpUrl)) {
			successUpUrl = "http://api.app.example/activity/success-up";
		}
	}
	
	/**
	 * For "fromBanner" the target URL is encoded and appended as redirectUrl to the redirect page,
	 * e.g. "a?b=1" becomes "...&redirectUrl=a%3Fb%3D1"; if encoding fails the raw URL is appended.
	 */
	private void initViews(){
		fromWhere=this.getIntent().getStringExtra("fromWhere");
		startUrl = getIntent().getStringExtra("url");
		if ("fromBanner".equals(fromWhere)) {
			String redirectPage = CommonUtils.isEmpty(KDLCApplication.instance.getUrl(154)) ? "http://api.app.example/page/app-bbs" : KDLCApplication.instance.getUrl(154);
			
			String encodedStartUrl = startUrl;
			try {
				encodedStartUrl = URLEncoder.encode(startUrl, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			startUrl = CommonUtils.formatUrl(redirectPage)+"&redirectUrl="+encodedStartUrl;
		}
		progressBar=(KdlcProgressBar)findViewById(R.id.progress_bar_horizontal);
		webView=(CommunityWebView)findViewById(R.id.webView);
		
		titleView=(TitleView)findViewById(R.id.title);
		
		errorLayout=(RelativeLayout)findViewById(R.id.errNetLayout);
		reloadButton=(TextView)findViewById(R.id.networkload);
		// Reload hides the error layer and reloads startUrl, which may be the wrapped redirect URL
		// rather than the page that failed.
		reloadButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				errorLayout.setVisibility(View.GONE);
				webView.loadUrl(startUrl);
			}
		});
		
		initTitleBar();
		initWebView();
		
		WebSettings ws = webView.getSettings();
		ws.setAllowFileAccess(true);
		ws.setJavaScriptEnabled(true);

		// Android 内置的缩放机制
		ws.setBuiltInZoomControls(true);
		ws.setBuiltInZoomControls(true);
		
		// Appends "/KDLC/" and the app version to the default agent so pages can tell they run
		// inside the app.
		originalUserAgent = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(originalUserAgent + "/KDLC/" + KDLCApplication.instance.getVersionName());
	}
	
	private void initWebView(){
		webView.setWebViewListener(new WebViewListener() {
			@Override
			public boolean beforeLoadUrl(String url) {
				if(url.endsWith(".apk")){
					CommonUtils.downloadApk(url, CommunityActivity.this);
				}else if(url.contains("wap2app://app.launch/kdlc_download?")){
					// 参数应该是 app 的 download 地址
					String downLoadUrl=url.replace("wap2app://app.launch/kdlc_download?", "");
					
					Intent downLoadIntent = new Intent(Intent.ACTION_VIEW);
					Uri downLoadUri = Uri.parse(downLoadUrl);
					downLoadIntent.setData(downLoadUri);
					startActivity(downLoadIntent);
				}else if(url.contains(loginUrl)){
					Intent intent = new Intent(CommunityActivity.this, LoginAlreadyActivity.class);
					intent.putExtra("fromCommunity", true);
					// Started for result with requestLogin so onActivityResult can reload the page
					// with the new session.
					startActivityForResult(intent, requestLogin);
				}else if(url.contains(integralUrl)){
					Intent intent = new Intent(CommunityActivity.this, GrowthValueActivity.class);
					startActivity(intent);
				}else{
					return false;
				}
				return true;
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if(progressBar.getVisibility()!=View.VISIBLE){
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setAnimProgress2(newProgress);
			}

			@Override
			public void onPageStarted(WebView view, String url,Bitmap favicon) {
				pageUrl = url;
				if (url.contains(SHARE_PARAM_KEY)) {
					String decodedUrl = url;
					try {
						decodedUrl = URLDecoder.decode(url, "UTF-8");
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
					parseShareParams(decodedUrl);
					if ("1".equals(shareFlag)) {
						titleView.setRightTextButton("分享");
						initShareSdk();
						titleView.showRightButton(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// ShareInfo is built at click time so it uses the pageTitle set
								// when loading reached 100 and the current pageUrl.
								shareInfo = new ShareInfo(pageTitle, "云帆社区", pageUrl, "云帆社区", null);
								showShareDialog(shareInfo, SHARE_TYPE_COMMUNITY, CommunityActivity.this, null);
							}
						});
					} else {
						titleView.hiddenRightButton();
					}
				} else {
					titleView.hiddenRightButton();
				}
			}
			
			@Override
			public void onPageFinished(WebView view, String url,
					boolean errorFlag) {
				progressBar.setVisibility(View.GONE);
				// The close button is added once the WebView has history; the visibility check and
				// lazily created listener keep it from being set up again on later pages.
				if(webView.canGoBack()&&titleView.closeText.getVisibility()!=View.VISIBLE){
					if(closeListener==null){
						closeListener=new OnClickListener() {
							@Override
							public void onClick(View v) {
								finish();
							}
						};
					}
					titleView.setCloseVisibility(View.VISIBLE, closeListener);
				}
				
				// errorFlag comes from CommunityWebView and shows or hides the network error layer
				// for each finished page.
				if(errorFlag){
					errorLayout.setVisibility(View.VISIBLE);
				}else{
					errorLayout.setVisibility(View.GONE);
				}
			}
		});
		webView.setWebChromeClient(new MyWebChromeClient());
		
		// Exposed to page JavaScript as "kdlcUploadFile"; only the @JavascriptInterface methods
		// are callable.
		webView.addJavascriptInterface(new UploadFileJavaScriptInterface(), "kdlcUploadFile");
	}
	
	/**
	 * Back steps through WebView history first and finishes the activity only when there is none.
	 */
	private void initTitleBar(){
		titleView.setTitle(getIntent().getStringExtra("title"));
		titleView.showLeftButton(new OnClickListener() {
			public void onClick(View v) {
				if(webView.canGoBack()){
					webView.goBack();
				}else{
					finish();
				}
			}
		});
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == requestLogin) {
			// Only result code 1 from the login screen, with non-null data, triggers a reload; any
			// other result leaves the page as it is.
			switch (resultCode) {
			case 1:
				// 登录返回后带上会话重新加载当前页
				if(data!=null){

					String oldURL = webView.getUrl();
					// Adds the session id when the URL lacks one, then encodes the whole URL as
					// redirectUrl; e.g. "p?x=1" becomes "p?x=1&SESSIONID=s" before encoding. If
					// encoding fails, redirectUrl is empty.
					if(!oldURL.contains("SESSIONID")){
						LogUtil.log("oldURL 不包含 SESSIONID");
						String temp=KDLCApplication.instance.getSessionId();
						oldURL = oldURL +"&SESSIONID="+temp;
					}
					
					LogUtil.log("getUrl" + oldURL);
					String newURL = "";
					try {
						newURL = URLEncoder.encode(oldURL, "utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					
					String redirectPageUrl = CommonUtils.isEmpty(KDLCApplication.instance.getUrl(154)) ? "http://api.app.example/page/app-bbs" : KDLCApplication.instance.getUrl(154);
					String redirectUrl=CommonUtils.formatUrl(redirectPageUrl)+"&redirectUrl="+newURL;
					
					// The cookie is set for the redirect URL before loading, so the redirect
					// request carries the login session.
					webView.setCookie(redirectUrl, true);
					webView.loadUrl(redirectUrl);
				}
				break;
			default:
				break;
			}
		}else if(requestCode==requestFileChooser){
			// A cancelled or empty pick still delivers null, so the page's pending chooser
			// finishes; the callback is then dropped so it is never called twice.
			if(filePathCallback!=null){
				Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
				filePathCallback.onReceiveValue(result);
				filePathCallback=null;
		        }
		}else if(requestCode==requestPickImage){
			// Result of clickToUpload*; a missing Intent or Uri stops with a prompt and nothing is
			// uploaded.
			if(data==null){
				Toast.makeText(this, "请选择图片文件", Toast.LENGTH_SHORT).show();
				return;
			}
			Uri uri = data.getData();
			if (uri == null) {
				Toast.makeText(this, "请选择图片文件", Toast.LENGTH_SHORT).show();
				return;
			}
			
			String filePath = "";
			String[] proj = { MediaStore.Images.Media.DATA };
			// Resolves the content Uri to a file path from the first row of the MediaStore DATA
			// column; below API 14 the cursor is closed here, otherwise it is left to the activity
			// that manages it.
			Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
			if (actualimagecursor != null) {
				int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(proj[0]);
				actualimagecursor.moveToFirst();
				filePath = actualimagecursor.getString(actual_image_column_index);
				if (Build.VERSION.SDK_INT < 14) {
					actualimagecursor.close();
				}
			}
			// Accepts only these exact extension spellings, so "photo.Jpg" or a null path is
			// rejected with a format prompt.
			if (filePath == null || !(filePath.endsWith(".png") || filePath.endsWith(".PNG") || filePath.endsWith(".jpg") || filePath.endsWith(".JPG") || filePath.endsWith(".jpeg") || filePath.endsWith(".JPEG"))) {
				Toast.makeText(this, "请选择JPG或PNG格式文件", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// The listener is set again before each upload so results come back to this activity.
			FileUploader.getInstance().setUploadListener(uploadListener);
			String cookie = "";
			if (webView != null) {
				cookie = webView.getCookie4Upload();
			}
			// The post id from onJsAlert is appended as an extra cookie, e.g. "a=b" becomes
			// "a=b;uploadFilePostId=42".
			if (!CommonUtils.isEmpty(uploadPostId)) {
				cookie += ";uploadFilePostId=" + uploadPostId;
			}
			// uploadType, set by the JavaScript call that opened the picker, selects the form
			// field name and the endpoint.
			switch (uploadType) {
			case REQUEST_CODE_UPLOAD_FILE:
				FileUploader.getInstance().uploadFileByPath(filePath, "kdlc_bbs_upload", UPLOAD_URL, cookie, null);
				break;
			case REQUEST_CODE_UPLOAD_AVATAR:
				FileUploader.getInstance().uploadFileByPath(filePath, "kdlc_bbs_avatar_upload", AVATAR_UPLOAD_URL, cookie, null);
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * At 100% the page title replaces the title bar text, then every progress value is forwarded
	 * to the WebViewListener, which drives the progress bar.
	 */
	private class MyWebChromeClient extends WebChromeClient{
		@Override
		public void onProgressChanged(WebView pageWebView, int newProgress) {
			super.onProgressChanged(pageWebView, newProgress);
			if (newProgress == 100) {
				if(!CommonUtils.isEmpty(webView.getTitle())){
					pageTitle=webView.getTitle();
					titleView.setTitle(pageTitle);
				}else{
					// With an empty page title, pageTitle gets a default for sharing but the title
					// bar keeps its text.
					pageTitle="云帆社区";
				}
			}
			
			
			if(webView.getWebViewListener()!=null){
				webView.getWebViewListener().onProgressChanged(pageWebView, newProgress);
			}
		}
		
		/**
		 * Older WebView versions call openFileChooser by name; all three variants ignore
		 * acceptType and capture, store the callback and open the image picker.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            filePathCallback = uploadMsg;
            openImagePicker(requestFileChooser);
        }
		
		public void openFileChooser(android.webkit.ValueCallback<Uri> uploadMsg,
				String acceptType) {
			filePathCallback = uploadMsg;
            openImagePicker(requestFileChooser);	
		};
		public void openFileChooser(android.webkit.ValueCallback<Uri> uploadMsg,
				String acceptType, String capture) {
			filePathCallback = uploadMsg;
            openImagePicker(requestFileChooser);
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			// An alert containing the key is taken as a post id and confirmed without a dialog; 17
			// is the length of "uploadFilePostId=", so "uploadFilePostId=42" yields "42". Other
			// alerts get default handling.
			boolean onJsAlert;
			// 页面通过 alert 传递发帖 id
			if (message.contains("uploadFilePostId=")) {
				uploadPostId = message.substring(message.indexOf("uploadFilePostId=") + 17);
				result.confirm();
				onJsAlert = true;
			} else {
				onJsAlert = super.onJsAlert(view, url, message, result);
			}
			return onJsAlert;
		}
    }
	
	/**
	 * JavascriptInterface methods run off the main thread, so uploadType is stored at once and the
	 * picker is opened through handler on the main thread.
	 */
	final class UploadFileJavaScriptInterface {
	    public UploadFileJavaScriptInterface() {
	    }

	    @JavascriptInterface
	    public void clickToUploadOnAndroid(){
	    	uploadType=REQUEST_CODE_UPLOAD_FILE;
	    	handler.post(new Runnable() {
				public void run() {
					openImagePicker(requestPickImage);
				}
			});
	    }
	    
	    @JavascriptInterface
	    public void clickToUploadPortraitOnAndroid() {
	    	uploadType=REQUEST_CODE_UPLOAD_AVATAR;
	    	handler.post(new Runnable() {
				public void run() {
					openImagePicker(requestPickImage);
				}
			});
	    }
	}
	
    /**
     * Upload results are posted to handler so dialog, toast and WebView calls run on the thread
     * that created the handler; only responseCode 1 has its body parsed, any other code shows a
     * network error.
     */
    private UploadListener uploadListener = new UploadListener() {
		
		@Override
		public void onUploadProcess(int uploadSize) {
		}
		
		@Override
		public void onUploadDone(int responseCode, String message) {
			if(responseCode==1){
				try {
					JSONObject jsonObj = new JSONObject(message);
					boolean success = jsonObj.optBoolean("success");
					if (success) {
						final String deleteUrl = jsonObj.optString("delete_url");
						final String attachId = jsonObj.optString("attach_id");
						final String thumb =jsonObj.optString("thumb");
						final String attachOrigName = jsonObj.optString("attach_orig_name");
						final String attachFileSize = jsonObj.optString("attach_file_size");
						handler.post(new Runnable() {
							@Override
							public void run() {
								switch (uploadType) {
								case REQUEST_CODE_UPLOAD_FILE:
									// JSONObject.quote turns each value into a JavaScript string
									// literal; the page's uploadFileDone receives them in this
									// order: delete_url, attach_id, thumb, attach_orig_name,
									// attach_file_size.
									webView.loadUrl("javascript:uploadFileDone(" + JSONObject.quote(deleteUrl) + "," + JSONObject.quote(attachId) + "," + JSONObject.quote(thumb) + "," + JSONObject.quote(attachOrigName) + "," + JSONObject.quote(attachFileSize) + ")");
									break;
								case REQUEST_CODE_UPLOAD_AVATAR:
									webView.loadUrl("javascript:uploadPortraitFileDone()");
									break;
								default:
									break;
								}
								// The dismiss calls rely on initUpload having created
								// progressDialog before the result arrives.
								if (progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
							}
						});
						
					} else {
						final String errMsg = jsonObj.optString("err_msg");
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
								Toast.makeText(CommunityActivity.this, errMsg, Toast.LENGTH_SHORT).show();
							}
						});
					}
				} catch (JSONException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
							Toast.makeText(CommunityActivity.this, "网络出错，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}else{
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						Toast.makeText(CommunityActivity.this, "网络出错，请稍后重试", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
		
		@Override
		public void initUpload(int uploadSize) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// The loading dialog is created once and reused for later uploads.
					if (progressDialog == null) {
						progressDialog = DialogUtil.showLoadingDialog(CommunityActivity.this, "努力上传中...", false);
					}
					if (!progressDialog.isShowing()) {
						progressDialog.show();
					}
				}
			});
		}
	};

	/**
	 * Shared by initUpload and every result path of uploadListener.
	 */
	AlertDialog progressDialog;
	
	@Override
	protected void onResume() {
		super.onResume();
        StatService.onResume(this);
        // The gesture check runs only when this same screen was the last one resumed, onPause set
        // reopenFlag, the gesture lock is not "0", a password exists, and the pause lasted longer
        // than SESSION_TIMEOUT (e.g. paused at t, resumed at t + timeout + 1 ms).
        if (getClass().getSimpleName().equals(AppConfig.cacheTag)) {
        	if (AppConfig.reopenFlag) {
        		if (!KDLCApplication.instance.isValueEqual("gesture", "0")) { // 锁屏开启功能是开启的
        			if (KDLCApplication.instance.hasGesturePassword()) {
                		if (System.currentTimeMillis() - AppConfig.cacheTime > AppConfig.SESSION_TIMEOUT) {
                			Intent intent = new Intent();
                			intent.setClass(this, GestureVerifyActivity.class);
                			intent.putExtra("gestureFlag", "2");
                			startActivity(intent);
                			
                			AppConfig.reopenFlag = false;
                		}
        			}
        		}
        	}
        }
        
        // Always records this screen as the last resumed one, for the next onResume check.
        AppConfig.cacheTag = getClass().getSimpleName();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
        StatService.onPause(this);
        
        // Marks the app as left and stamps the time that onResume compares against
        // SESSION_TIMEOUT.
        AppConfig.reopenFlag = true;
        AppConfig.cacheTime = System.currentTimeMillis();
	}

	private void parseShareParams(String url) {
		// Parses the text after the first "?"; with no "?", indexOf gives -1 and the whole string
		// is parsed. E.g. "p?bbs_share=1&is_up=1&question_id=9" sets shareFlag "1", isUp "1",
		// questionId "9".
		String paramPart = url.substring(url.indexOf("?") + 1);
		StringTokenizer tokenizer = new StringTokenizer(paramPart, "&");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if (CommonUtils.isEmpty(token)) {
				continue;
			}
			if (token.contains("bbs_share=")) {
				shareFlag = token.substring(token.indexOf("=") + 1).trim();
			} else if(token.contains("is_up=")) {
				isUp = token.replace("is_up=", "").trim();
			} else if(token.contains("question_id=")) {
				questionId = token.replace("question_id=", "").trim();
			}
		}
	}
	
	/**
	 * Registers each share platform handler with ShareManager; it is called each time a sharable
	 * page starts.
	 */
	final void initShareSdk() {
		ShareManager.getInstance().addWeixinHandlers(this);
		ShareManager.getInstance().addQqHandlers(this);
		ShareManager.getInstance().addSinaHandler();
		ShareManager.getInstance().addSmsHandler();
	}
	
	/**
	 * Share content is set before the popup is built so the popup shares it; the popup is anchored
	 * at the bottom of the window's decor view.
	 */
	private void showShareDialog(ShareInfo parameter, int shareType, ShareCallback shareCallback, LinkedHashMap<String, String> params) {
		ShareManager.getInstance().setShareContent(this, parameter, shareType);
		ShareBoardPopup menuWindow = new ShareBoardPopup(this, shareCallback, params, shareType);
		//显示窗口
		menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //设置菜单显示的位置
	}

	@Override
	public void shareSuccess(int type, String platform) {
		// Reports only when the page had is_up=1 and the share came from this screen; a missing
		// question id is sent as "0" and the link gets "&isShare=1".
		if ("1".equals(isUp)) {
			if (type == SHARE_TYPE_COMMUNITY) {
				HttpParams params = new HttpParams();
				params.add("share_type", "3");
				params.add("activity_id", CommonUtils.isEmpty(questionId) ? "0" : questionId);
				params.add("activity_url", startUrl + "&isShare=1");
				params.add("share_platform", platform);
				sendPostRequest(successUpUrl, params, responseListener);
			}
		}
	}
	
	private Listener<JSONObject> responseListener = new Listener<JSONObject>() {

		@Override
		public void onResponse(JSONObject response) {

			try {
				// Code -2 shows the login dialog, code 0 shows a non-empty message, and other
				// codes are ignored; a response without "code" throws JSONException, which is
				// swallowed.
				if (response.getInt("code") == -2) {
					dialog = DialogUtil.showLoginDialog(CommunityActivity.this);
				} else if (response.getInt("code") == 0) {
					String message = response.optString("message");
					if(!CommonUtils.isEmpty(message)){
						dialog = DialogUtil.showMessageDialog(CommunityActivity.this, response.optString("message"));
					}
					
				}
			} catch (JSONException e) {
			}
		}
	};
	
	
	/**
	 * The request code decides the route in onActivityResult: requestFileChooser returns the Uri
	 * to the page, requestPickImage uploads the file natively.
	 */
	private void openImagePicker(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
	}
}
