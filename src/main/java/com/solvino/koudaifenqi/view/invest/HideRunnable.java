/*
 * Runnable that hides the invest page's number keyboard through the activity's keyboardUtil
 * whenever a handler runs it.
 */
package com.solvino.koudaifenqi.view.invest;

/**
 * 隐藏投资页面的数字键盘（onPause 和去选券之前会移除尚未执行的这一任务）
 */
class HideRunnable implements Runnable {
	final NewInvestAccountActivity activity;

	HideRunnable(NewInvestAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.keyboardUtil.hideKeyboard();
	}
}
