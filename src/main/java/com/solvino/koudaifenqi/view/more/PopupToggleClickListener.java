/*
 * Click handler with three states. While popupWindow is still null the activity builds and shows
 * it; when it is showing it is dismissed; otherwise it is shown again below titleView.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

/**
 * Creates, shows or hides the contact popup window.
 */
class PopupToggleClickListener implements View.OnClickListener {

	final ServiceCenterActivity activity;

	PopupToggleClickListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.popupWindow == null) {// 布局为空
			activity.showPopupWindow();
		} else if (activity.popupWindow.isShowing()) {// 正在显示
			activity.popupWindow.dismiss();
		} else {// 可以显示
			activity.popupWindow.showAsDropDown(activity.titleView);
		}
	}
}
