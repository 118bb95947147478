package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.animation.ViewExpandAnimation;

class BillWithdrawListItemClickListener implements AdapterView.OnItemClickListener {

    final BillWithdrawListActivity activity;

    BillWithdrawListItemClickListener(BillWithdrawListActivity paramBillWithdrawListActivity) {
	this.activity = paramBillWithdrawListActivity;
    }

    /**
     * Animates the tapped row's R.id.down section together with its grey arrow; rows without that
     * view ignore the tap, as findViewById returns null.
     */
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
	View localView = paramView.findViewById(R.id.down);
	ImageView localImageView = (ImageView) paramView.findViewById(R.id.greyarrow);
	if (localView != null) {
	    localView.startAnimation(new ViewExpandAnimation(localView, localImageView, this.activity));
	}
    }
}
