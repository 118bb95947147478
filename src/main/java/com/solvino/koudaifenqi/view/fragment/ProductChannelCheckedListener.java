/*
 * Syncs the finance ViewPager and the scrolling tab strip with the category radio button the user
 * checks, and reports the chosen channel as a statistics event.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.widget.RadioGroup;

import com.tencent.stat.StatService;

import java.util.Properties;

class ProductChannelCheckedListener
	implements android.widget.RadioGroup.OnCheckedChangeListener
{
	final ProductListFragment fragment;

	ProductChannelCheckedListener(ProductListFragment productlistfragment)
	{
		super();
		fragment = productlistfragment;
	}

	public void onCheckedChanged(RadioGroup radiogroup, int i)
	{
        int loopCount=0;
        // Linear search for the checked button id in categoryIds; when none of the first
        // categoryCount ids match, currentTabIndex and the pager stay as they were.
        for (; loopCount < fragment.categoryCount; loopCount++)
            if (i == fragment.categoryIds[loopCount]) {
                // Moving more than one tab, e.g. from 0 to 3, sets isScrolling so tab colours are
                // updated below; an adjacent move leaves the flag as it was.
                if(Math.abs(loopCount - fragment.currentTabIndex)>1){
                	fragment.isScrolling = true;
                }
                fragment.currentTabIndex = loopCount;
                Properties prop = new Properties();
                prop.setProperty("Product_list_Financing_list", fragment.categories.get(loopCount).getChannelID());
                StatService.trackCustomKVEvent(fragment.getActivity(), "Product_list_Financing_list", prop);
                fragment.financeViewPager.setCurrentItem(loopCount);
                break;
            }
		if (fragment.isScrolling)
			fragment.updateTabColors(fragment.categoryRadioGroup);
		// The strip scrolls so the tab left of the current one is at the edge: index 3 scrolls to
		// tabBounds[2], while index 0 stays at tabBounds[0].
		fragment.horizontalScrollView.smoothScrollTo(fragment.tabBounds.get(Math.max(fragment.currentTabIndex - 1, 0)).getLeft(), 0);
	}
}
