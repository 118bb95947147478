/*
 * Shows the transfer-record popup below the sort label, shifted 10 dp down after converting to
 * pixels for the screen density.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;

class ProductListPopupShowClickListener
	implements android.view.View.OnClickListener
{
	final ProductListFragment fragment;

	ProductListPopupShowClickListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onClick(View view)
	{
		fragment.recordPopup.showAsDropDown(fragment.sortTextView, 0, CommonUtils.dip2px(fragment.getActivity(), 10F));
	}
}
