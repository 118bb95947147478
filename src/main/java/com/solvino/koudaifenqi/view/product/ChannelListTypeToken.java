/*
 * Captures the generic type ArrayList<ProductListChannelCategory> for Gson, so a JSON array can be
 * parsed into that typed list.
 */
package com.solvino.koudaifenqi.view.product;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;

import java.util.ArrayList;

/**
 * Json解析泛型
 */
class ChannelListTypeToken extends TypeToken<ArrayList<ProductListChannelCategory>> {

	final ProductGetMore activity;

	ChannelListTypeToken(ProductGetMore activity) {
		this.activity = activity;
	}

}
