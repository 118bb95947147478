package com.solvino.koudaifenqi.view.selfcenter;

import android.widget.PopupWindow;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.LogUtil;

/**
 * Listen for the drop down menu dismissed, reset the arrow image.
 *
 */
class ArrowResetDismissListener implements PopupWindow.OnDismissListener {

	final AccountBillActivity activity;
	
	ArrowResetDismissListener(final AccountBillActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onDismiss() {
		LogUtil.log("set arrow down");
		// Runs on every dismiss, whatever closed the popup, so the arrow always returns to the
		// down image.
		activity.billTitleView.Aarrw(R.drawable.arrow_down);
	}
}
