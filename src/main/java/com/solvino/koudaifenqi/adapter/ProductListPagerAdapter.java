/*
 * Pages a ViewPager through a fixed list of views built elsewhere. instantiateItem adds the view
 * at the given position as the pager's first child and returns that view as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes the same view.
 */
package com.solvino.koudaifenqi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 *  1.	从容器中移除页面：destroyItem();
 *  2.	判断View与Object对象是否产生关联:isViewFromObject();	 
 *  3.	获取页卡数量：getCount
 *  4.	初始化数据函数：instantiateItem();
 */

public class ProductListPagerAdapter extends PagerAdapter {

	/**
	 * viewLists中存放各页的View对象
	 */
	List<View> viewLists;

	public ProductListPagerAdapter(List<View> viewLists){
		super();
		this.viewLists = viewLists;		
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(viewLists.get(position), 0);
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
		((ViewPager)container).removeView(viewLists.get(position));
	}

}
