/*
 * Starts a ViewExpandAnimation on the R.id.down view of a tapped withdrawal row, passing the row's
 * R.id.greyarrow image and the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.animation.ViewExpandAnimation;

class BillWithdrawListItemClickListener implements AdapterView.OnItemClickListener {

    final BillWithdrawListActivity activity;

    BillWithdrawListItemClickListener(BillWithdrawListActivity activity) {
	this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	View downView = view.findViewById(R.id.down);
	ImageView arrowImage = (ImageView) view.findViewById(R.id.greyarrow);
	// Rows without a down view are ignored; the arrow image is passed as found, even if null.
	if (downView != null) {
	    downView.startAnimation(new ViewExpandAnimation(downView, arrowImage, this.activity));
	}
    }
}
