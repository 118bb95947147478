/*
 * Keeps one verification-code popup per activity. A call from the same activity as last time
 * reuses the popup, swapping in the new callback and phone and clearing the typed code. A first
 * call, or a call from another activity, builds a new popup.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.app.Activity;

/**
 * 验证码弹窗的单例：同一页面重复请求验证码时复用一个弹窗，换页面时重建。
 */
public class IndentifySinglnClass {

	private static IdentifyingCodePopView popView;
	private static Activity owner;

	private IndentifySinglnClass() {
	}

	public static synchronized IdentifyingCodePopView getInstance(Activity activity,
			IdentifyingCodePopView.CodeInputFinish finish, String phone) {
		if (popView == null || owner != activity) {
			popView = new IdentifyingCodePopView(activity, finish, phone);
			owner = activity;
		} else {
			popView.finish = finish;
			popView.setPhone(phone);
			popView.clearCode();
		}
		return popView;
	}
}
