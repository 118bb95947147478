package com.solvino.koudaifenqi.domain;

/**
 * How many shakes are left today and this month, read by Gson.
 */
public class ShakeRemainTimesInfo {

	private int day_remain_count;
	private int month_remain_count;

	public ShakeRemainTimesInfo() {
	}

	public int getDay_remain_count() {
		return day_remain_count;
	}

	public int getMonth_remain_count() {
		return month_remain_count;
	}
}
