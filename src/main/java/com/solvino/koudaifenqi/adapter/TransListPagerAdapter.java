/*
 * Serves a fixed list of prebuilt views as ViewPager pages, with each page's view also serving as
 * its key object.
 */
package com.solvino.koudaifenqi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TransListPagerAdapter extends PagerAdapter {

    List<View> viewLists;

    public TransListPagerAdapter(List<View> viewList) {
        this.viewLists =viewList;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view ==object;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView(viewLists.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A view can have only one parent, so any parent it is still attached to is emptied first;
        // this removes all of that parent's children, not just this view.
        ViewGroup parent = (ViewGroup) viewLists.get(position).getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ((ViewPager)container).addView(viewLists.get(position),0);
        return viewLists.get(position);
    }

}
