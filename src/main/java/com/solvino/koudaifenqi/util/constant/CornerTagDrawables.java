package com.solvino.koudaifenqi.util.constant;

import com.solvino.koudaifenqi.R;

/**
 * The background of a product's corner tag by the tag's value (1 to 3).
 */
public final class CornerTagDrawables {

	private CornerTagDrawables() {
	}

	public static int getBackgroundResId(int tag) {
		switch (tag) {
		case 1:
			return R.drawable.product_list_corner_red;
		case 2:
			return R.drawable.product_list_corner_yellow;
		default:
			return R.drawable.product_list_corner_grey;
		}
	}
}
