/*
 * Dismisses the product-list guide overlay on the first touch and records that it has been seen.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

class ProductListGuideTouchListener
	implements android.view.View.OnTouchListener
{
	final ProductListFragment fragment;

	ProductListGuideTouchListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public boolean onTouch(View view, MotionEvent motionevent)
	{
		// Storing "1" under "chanping_guid" marks the guide as seen in application storage.
		KDLCApplication.instance.putString("chanping_guid", "1");
		fragment.guideCoverLayout.setVisibility(View.GONE);
		// Returning true consumes the touch so it does not reach views under the overlay.
		return true;
	}
}
