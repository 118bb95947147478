/*
 * Shows the filter popup below the navigation bar and flips the arrow icon to point up;
 * ProductListPopupDismissListener flips it back.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.R;

class ProductListDropdownClickListener
	implements android.view.View.OnClickListener
{
	final ProductListFragment fragment;

	ProductListDropdownClickListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onClick(View view)
	{
		fragment.popArrow.setBackgroundResource(R.drawable.arrowup);
        fragment.filterPopup.showAsDropDown(fragment.navLayout);
	}
}
