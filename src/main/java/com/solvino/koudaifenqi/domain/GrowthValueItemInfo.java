/*
 * Wraps one row of a growth-value list: either a GrowthValueItem entry or a total stored as a
 * string, plus two int tags. The constructor that is used decides which tag values the row starts
 * with.
 */
package com.solvino.koudaifenqi.domain;

public class GrowthValueItemInfo {

	private GrowthValueItem growthValueItem;
	
	private int typeInfo;

	private String integral_all;

	/**
	 * Defaults to 0; only the two-argument item constructor changes it to 1, so type tells item
	 * rows from total rows.
	 */
	private int type = 0;

	/**
	 * 设置会员成长值列表项
	 * @param growthValueItem
	 * @param typeInfo 
	 */
	public GrowthValueItemInfo(GrowthValueItem growthValueItem, int typeInfo) {
		super();
		this.growthValueItem = growthValueItem;
		this.typeInfo = typeInfo;
		// The total-string constructor below skips this step, so its rows keep type 0.
		this.type = 1;
	}
	
	/**
	 * 设置成长值
	 * @param integral_all
	 * @param typeInfo 
	 */
	public GrowthValueItemInfo(String integral_all, int typeInfo) {
		super();
		this.integral_all = integral_all;
		this.typeInfo = typeInfo;
		
	}
	
	public GrowthValueItemInfo(GrowthValueItem growthValueItem ){
		super();
		this.growthValueItem = growthValueItem;
		
		// Unlike the two-argument item constructor, this one fixes typeInfo at 1 and leaves type
		// at 0.
		this.setTypeInfo(1);
	}

	public int getTypeInfo() {
		return typeInfo;
	}

	public GrowthValueItem getGrowthValueItem() {
		return growthValueItem;
	}
	
	public void setGrowthValueItem(GrowthValueItem growthValueItem) {
		this.growthValueItem = growthValueItem;
	}

	public String getIntegral_all() {
		return integral_all;
	}

	public void setIntegral_all(String integral_all) {
		this.integral_all = integral_all;
	}

	public void setTypeInfo(int typeInfo) {
		this.typeInfo = typeInfo;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
}
