/*
 * Pages through a fixed list of views that already exist. instantiateItem adds the view at a
 * position to the pager and returns that same view as the page key, and isViewFromObject compares
 * the two by identity. destroyItem removes the view again, so the list itself is never changed.
 */
package com.solvino.koudaifenqi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ProductListFinancePagerAdapter extends PagerAdapter {

	List<View> viewLists;

	public ProductListFinancePagerAdapter(List<View> viewLists) {
		super();
		this.viewLists = viewLists;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(viewLists.get(position), 0);
		// The view itself serves as the page key, which is why isViewFromObject compares by
		// reference.
		return viewLists.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return viewLists.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(viewLists.get(position));
	}
}
