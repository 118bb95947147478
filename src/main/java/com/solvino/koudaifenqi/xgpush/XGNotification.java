package com.solvino.koudaifenqi.xgpush;

/**
 * A notification the app has received, kept as a row of KdlcDB and listed in the message centre.
 */
public class XGNotification {

	private int id;
	private String content;
	private String update_time;

	public XGNotification() {
	}

	public XGNotification(String content, String update_time) {
		this.content = content;
		this.update_time = update_time;
	}

	public String getContent() {
		return content;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
