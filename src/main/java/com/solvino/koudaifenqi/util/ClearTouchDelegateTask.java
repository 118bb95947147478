/*
 * Turns off an enlarged touch area by giving the view's parent a TouchDelegate with an empty
 * rectangle, so no touch on the parent is forwarded to the view.
 */
package com.solvino.koudaifenqi.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

class ClearTouchDelegateTask implements Runnable {

	private final View view;

	/**
	 * 构造方法
	 * 
	 * @param view
	 *            view
	 */
	ClearTouchDelegateTask(View view) {
		super();
		this.view = view;
	}

	/** {@inheritDoc} */
	@Override
	public void run() {
		Rect rect = new Rect();

		rect.setEmpty();

		// This replaces any delegate the parent held before, such as one installed by
		// ExpandTouchAreaTask.
		TouchDelegate touchDelegate = new TouchDelegate(rect, view);
		((View) this.view.getParent()).setTouchDelegate(touchDelegate);
	}
}
