package com.solvino.koudaifenqi.xgpush;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solvino.koudaifenqi.view.MainActivity;

/**
 * Hooks of the pages a notification opens: opening one clears the app's notifications from the
 * status bar; leaving one (its back button or key) closes it, and one that was opened on its own
 * (no other screen of the app below it) goes to the main screen instead of leaving the app.
 */
public class PushManager {

	public static void onPageStart(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager != null) {
			manager.cancelAll();
		}
	}

	public static void onPageBack(Activity activity, Context context) {
		if (activity.isTaskRoot()) {
			activity.startActivity(new Intent(context, MainActivity.class));
		}
		activity.finish();
	}
}
