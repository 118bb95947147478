/*
 * Opens TransferRecordActivity from the transfer popup and then closes the popup.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferRecordActivity;

class ProductListTransferRecordClickListener
	implements android.view.View.OnClickListener
{
	final ProductListFragment fragment;

	ProductListTransferRecordClickListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(fragment.getActivity(), TransferRecordActivity.class);
		fragment.getActivity().startActivity(intent);
		fragment.recordPopup.dismiss();
	}
}
