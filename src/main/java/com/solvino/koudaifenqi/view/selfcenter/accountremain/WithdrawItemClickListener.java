/*
 * Animates the tapped withdrawal record's down section, together with its greyarrow image, through
 * ViewExpandAnimation.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.animation.ViewExpandAnimation;

/**
 * 
 * 提现记录点击监听
 *
 */
class WithdrawItemClickListener implements AdapterView.OnItemClickListener {
	final WithdrawListActivity activity;

	WithdrawItemClickListener(WithdrawListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View item,
			int position, long id) {
		View downItem = item.findViewById(R.id.down);
		ImageView gArrow = (ImageView) item.findViewById(R.id.greyarrow);
		// Rows without a down view are left as they are; the arrow is passed even if it was not
		// found.
		if (downItem != null) {
			ViewExpandAnimation anim = new ViewExpandAnimation(
					downItem, gArrow, activity);
			downItem.startAnimation(anim);
		}
	}
}
