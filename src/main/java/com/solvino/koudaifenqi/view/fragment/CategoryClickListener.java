/*
 * Click handler bound to one category id, fixed at construction, that asks the fragment to request
 * the visit count for that id.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {

	final ProductListFragment fragment;
	private final String categoryId;

	CategoryClickListener(final ProductListFragment fragment,
			final String categoryId) {
		this.fragment = fragment;
		this.categoryId = categoryId;
	}

	@Override
	public final void onClick(final View v) {
		// 更新浏览次数
		fragment.requestGetVisitCount(categoryId);
	}

}
