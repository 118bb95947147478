/*
 * Restores the downward arrow icon whenever the filter popup closes, however it was closed.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.R;

class ProductListPopupDismissListener
	implements android.widget.PopupWindow.OnDismissListener
{
	final ProductListFragment fragment;

	ProductListPopupDismissListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onDismiss()
	{
		fragment.popArrow.setBackgroundResource(R.drawable.arrowdown);
	}
}
