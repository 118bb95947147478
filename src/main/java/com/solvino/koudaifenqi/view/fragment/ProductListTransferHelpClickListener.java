/*
 * Opens a web page in WebViewActivity from the transfer popup, using the server-configured URL
 * when present, and closes the popup.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;

class ProductListTransferHelpClickListener
	implements android.view.View.OnClickListener
{
	final ProductListFragment fragment;

	ProductListTransferHelpClickListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onClick(View view)
	{
		String s = KDLCApplication.instance.getUrl(62);
		// A fixed default is used when getUrl(62) returns an empty value.
		if (CommonUtils.isEmpty(s))
			s = "http://api.lending.example/page/detail";
		Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
		// The page id 173 is appended as the "id" query parameter.
		intent.putExtra("url", (new StringBuilder(String.valueOf(s))).append("?id=").append(173).toString());
		intent.putExtra("title", "\u8F6C\u8BA9\u8BF4\u660E");
		fragment.getActivity().startActivity(intent);
		fragment.recordPopup.dismiss();
	}
}
