/*
 * Answers whether the active network is connected, and whether it is Wi-Fi, both from
 * ConnectivityManager's active network info.
 */
package com.solvino.koudaifenqi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public final class NetworkUtil {

	private NetworkUtil() {
	}

	/** Some network is connected. */
	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** The connected network is Wi-Fi. */
	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service and a missing active network both give null, which the callers read as
		// not connected.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
