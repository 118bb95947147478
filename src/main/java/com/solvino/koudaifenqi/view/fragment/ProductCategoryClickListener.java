/*
 * Opens the product-category drag screen when the category button is tapped.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.product.ProductCategoryDragActivity;

class ProductCategoryClickListener
	implements android.view.View.OnClickListener
{
	final ProductListFragment fragment;

	ProductCategoryClickListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(fragment.getActivity(), ProductCategoryDragActivity.class);
		fragment.startActivity(intent);
		// overridePendingTransition is called right after startActivity so the given animations
		// apply to that transition.
		fragment.getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.none);
	}
}
