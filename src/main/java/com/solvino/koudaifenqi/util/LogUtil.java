package com.solvino.koudaifenqi.util;

import android.util.Log;

import com.solvino.koudaifenqi.AppConfig;

/**
 * Debug log lines, written only in a debug build (AppConfig.DEBUG).
 */
public final class LogUtil {

	private static final String TAG = "koudaifenqi";

	private LogUtil() {
	}

	public static void log(String message) {
		log(TAG, message);
	}

	public static void log(String tag, String message) {
		if (AppConfig.DEBUG) {
			Log.d(tag, String.valueOf(message));
		}
	}
}
