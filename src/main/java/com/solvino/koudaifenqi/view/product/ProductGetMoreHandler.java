/*
 * handleMessage ignores every message, so this handler is only of use for running posted
 * Runnables.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Handler;
import android.os.Message;

class ProductGetMoreHandler extends Handler {

	final ProductGetMore activity;

	ProductGetMoreHandler(ProductGetMore activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

	}
}
