package com.solvino.koudaifenqi.view.member;

import com.solvino.koudaifenqi.domain.GrowthValueItem;

import java.util.List;

/**
 * Subclass that fixes the type argument to List<GrowthValueItem>; the activity is only kept in a
 * field.
 */
class GrowthValueListToken extends com.a.a.c.a_2<List<GrowthValueItem>> {
	final GrowthValueActivity activity;

	GrowthValueListToken(final GrowthValueActivity activity) {
		this.activity = activity;
	}
}
