package com.solvino.koudaifenqi.view;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.AppConfig;
import com.solvino.koudaifenqi.domain.UpdateInfo;
import com.solvino.koudaifenqi.lib.CrashAngleHandler;
import com.solvino.koudaifenqi.lib.http.HttpRequestGet;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The application: the key/value store every screen reads and writes (string values in one
 * SharedPreferences file), the server URL config (config id -> URL or switch value), loaded at
 * start from ApiConstants.configUrl, which answers {"code":0,"data":{"<id>":"<value>",...}}, the
 * login state written by the login screen (isLogin, sessionid, uid and the account status keys)
 * and a few values kept for the running process.
 */
public class KDLCApplication extends Application {

	public static KDLCApplication instance;
	/** Set once the start-up update check has answered. */
	public static boolean updateChecked = false;

	public UpdateInfo updateInfo;
	/** Folder of the cached ad images (splash.9.png, adv_index.png, adv_banner.png). */
	public String cacheDirPath;

	private SharedPreferences preferences;
	private final Map<Integer, String> urlConfig = new HashMap<Integer, String>();
	private boolean configLoaded = false;
	private final Map<String, String> sessionValues = new HashMap<String, String>();

	@Override
	public void onCreate() {
		super.onCreate();
		cacheDirPath = getCacheDir().getAbsolutePath();
		instance = this;
		preferences = getSharedPreferences("kdlc_preferences", MODE_PRIVATE);
		// Debug mode (the crash dialog) is on in debug builds, or until the time the More page's
		// angel switch stored.
		String expireTime = getString("CrashAngleHandlerExpireTime");
		if (AppConfig.DEBUG || (!CommonUtils.isEmpty(expireTime) && Long.parseLong(expireTime) > System.currentTimeMillis())) {
			CrashAngleHandler.getInstance().init(this);
		}
		KdlcDB.init(this);
		RequestManager.init(this);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		putString("screenWidth", String.valueOf(metrics.widthPixels));
		putString("screenHeight", String.valueOf(metrics.heightPixels));
		loadConfig();
	}

	/**
	 * Asks the server for the URL config. When it answers, the ad images are fetched on a
	 * background thread (they are plain blocking requests).
	 */
	public void loadConfig() {
		HttpRequestGet request = new HttpRequestGet(CommonUtils.formatUrl(ApiConstants.configUrl),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (response.optInt("code", -1) != 0 || response.optJSONObject("data") == null) {
							LogUtil.log("config refused: " + response.optString("message"));
							return;
						}
						JSONObject data = response.optJSONObject("data");
						synchronized (urlConfig) {
							for (Iterator<String> keys = data.keys(); keys.hasNext();) {
								String key = keys.next();
								try {
									urlConfig.put(Integer.parseInt(key), data.optString(key));
								} catch (NumberFormatException e) {
									LogUtil.log("config key is not an id: " + key);
								}
							}
							configLoaded = true;
						}
						new Thread(new SplashImageLoader(KDLCApplication.this)).start();
						new Thread(new IndexAdvLoadTask(KDLCApplication.this)).start();
						new Thread(new BannerAdvLoadTask(KDLCApplication.this)).start();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						LogUtil.log("config not loaded: " + error);
					}
				});
		RequestManager.addRequest(request, this);
	}

	// ---- key/value store ----

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	/** The stored value, or null when the key was never written. */
	public String getString(String key) {
		return preferences.getString(key, null);
	}

	public boolean isValueEqual(String key, String value) {
		String stored = getString(key);
		return stored == null ? value == null : stored.equals(value);
	}

	public void putAll(Map<String, String> values) {
		SharedPreferences.Editor editor = preferences.edit();
		for (Map.Entry<String, String> entry : values.entrySet()) {
			editor.putString(entry.getKey(), entry.getValue());
		}
		editor.apply();
	}

	public void putBoolean(String key, boolean value) {
		putString(key, String.valueOf(value));
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String stored = getString(key);
		return stored == null ? defaultValue : Boolean.parseBoolean(stored);
	}

	public void putInt(String key, int value) {
		putString(key, String.valueOf(value));
	}

	public int getInt(String key, int defaultValue) {
		String stored = getString(key);
		try {
			return stored == null ? defaultValue : Integer.parseInt(stored);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** The unread-message flag of the message centre ("0" clears it). */
	public void setMessageCount(String count) {
		putString("message_list_center", count);
	}

	// ---- values kept only while the process runs ----

	public void putSessionValue(String key, String value) {
		sessionValues.put(key, value);
	}

	public String getSessionValue(String key) {
		return sessionValues.get(key);
	}

	// ---- server URL config ----

	public boolean isConfigLoaded() {
		return configLoaded;
	}

	/** The configured URL (or switch value) for a config id, or null when it has none. */
	public String getUrl(int id) {
		synchronized (urlConfig) {
			return urlConfig.get(id);
		}
	}

	// ---- login and account ----

	public boolean isLoggedIn() {
		return isValueEqual("isLogin", "1");
	}

	public String getSessionId() {
		return getString("sessionid");
	}

	public void logout() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("isLogin", "0");
		editor.remove("sessionid");
		editor.remove("uid");
		editor.remove("real_verify_status");
		editor.remove("set_paypwd_status");
		editor.remove("card_bind_status");
		editor.apply();
	}

	/** A gesture lock is set when "gesture" holds a value other than "0". */
	public boolean hasGesturePassword() {
		String gesture = getString("gesture");
		return !CommonUtils.isEmpty(gesture) && !"0".equals(gesture);
	}

	public void clearGestureInfo() {
		putString("gesture", "0");
	}

	public boolean isRealNameVerified() {
		return isValueEqual("real_verify_status", "1");
	}

	public boolean isBankCardBound() {
		return isValueEqual("card_bind_status", "1");
	}

	public boolean isPayAccountBound() {
		return isValueEqual("set_paypwd_status", "1");
	}

	public String getVersionName() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public int dipToPx(float dip) {
		return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
	}
}
