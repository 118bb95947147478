/*
 * Gson type token for an ArrayList of ProductListChannelCategory; as an anonymous-style subclass
 * it keeps the generic list type available at runtime for deserialization.
 */
package com.solvino.koudaifenqi.view.product;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;

import java.util.ArrayList;

class ProductCategoryTypeToken extends
        TypeToken<ArrayList<ProductListChannelCategory>> {
    final ProductCategoryDragActivity activity;

    ProductCategoryTypeToken(ProductCategoryDragActivity productCategoryDragActivity) {
        activity = productCategoryDragActivity;
    }
}
