package com.solvino.koudaifenqi.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;

import java.util.ArrayList;

/**
 * Gives Gson the generic list type for parsing product categories. The token itself never reads
 * the fragment field.
 */
class ProductCategoryTypeToken extends
		TypeToken<ArrayList<ProductListChannelCategory>> {
	final ProductListFragment fragment;

	ProductCategoryTypeToken(final ProductListFragment fragment) {
		this.fragment = fragment;
	}
}
