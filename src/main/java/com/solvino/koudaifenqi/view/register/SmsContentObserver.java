package com.solvino.koudaifenqi.view.register;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox while a change-phone code is awaited: when a new message holds a 4 to 6
 * digit code, keeps it in {@link #code} and sends message 10 to the handler, which fills the code
 * field.
 */
public class SmsContentObserver extends ContentObserver {

	private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

	private final Handler handler;
	public String code;

	public SmsContentObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public void onChange(boolean selfChange) {
		Cursor cursor = null;
		try {
			cursor = KDLCApplication.instance.getContentResolver().query(Uri.parse("content://sms/inbox"),
					new String[] { "body" }, null, null, "date desc");
			if (cursor != null && cursor.moveToFirst()) {
				Matcher matcher = CODE.matcher(cursor.getString(0));
				if (matcher.find()) {
					code = matcher.group(1);
					handler.sendEmptyMessage(10);
				}
			}
		} catch (RuntimeException e) {
			// No SMS access (permission refused): the code is typed by hand.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

}
