/*
 * Maps a bottom-tab index to a new fragment and to that tab's layout view id. The index constants
 * are home 0, product 1, self center 2 and more 3.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.R;

public class TabFragmentFactory {
	/**
	 * tab item 索引
	 */
	public final byte tabHomeIndex = 0;
	public final byte tabProductIndex = 1;
	public final byte tabSelfCenterIndex = 2;
	public final byte tabMoreIndex = 3;

	/**
	 * Ordered by tab index, so entry i is the layout id for tab i.
	 */
	private int[] tabViewIds = { R.id.fragment_home, R.id.fragment_product_list,
			R.id.fragment_selfcenter, R.id.fragment_more };

    /**
     * 根据索引创建底部菜单切换对应的内容页
     */
    public BaseFragment createFragment(int index) {
        BaseFragment baseFragment = null;
        // Each case passes its own index to newInstance; any index outside 0 to 3 leaves
        // baseFragment null, and null is returned.
        switch (index) {
            case 0:
                baseFragment = NewHomeFragmet.newInstance(index);
                break;
            case 1:
                baseFragment = ProductListFragment.newInstance(index);
                break;
            case 2:
                baseFragment = SelfCenterFragment2.newInstance(index);
                break;
            case 3:
                baseFragment = MoreFragment.newInstance(index);
                break;
        }
        return baseFragment;
    }

	/**
	 * tab item 切换时，对应显示的布局 id
	 */
	public int getViewId(int index) {
		// Out-of-range indexes fall back to 2, e.g. 7 or -1 return the self-center view id, so the
		// array read never goes out of bounds.
		if (index < tabHomeIndex || index > tabMoreIndex) {
			// 索引越界时默认显示个人中心
			index = 2;
		}
		return tabViewIds[index];
	}

}
