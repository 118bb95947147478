/*
 * Gson type token that captures List<GrowthValueItem>, so a JSON array can be deserialized into
 * that generic list.
 */
package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.domain.GrowthValueItem;

import java.util.List;

class GrowthValueListToken extends com.google.gson.reflect.TypeToken<List<GrowthValueItem>> {
	final GrowthValueActivity activity;

	GrowthValueListToken(final GrowthValueActivity activity) {
		this.activity = activity;
	}
}
