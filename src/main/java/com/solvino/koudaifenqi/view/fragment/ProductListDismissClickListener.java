/*
 * Closes the product filter popup when its dismiss area is tapped, without applying the filter.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

class ProductListDismissClickListener
	implements android.view.View.OnClickListener
{
    final ProductListFragment fragment;

    ProductListDismissClickListener(ProductListFragment productlistfragment)
    {
        super();
        fragment = productlistfragment;
    }

    public void onClick(View view)
    {
        fragment.filterPopup.dismiss();
    }
}
