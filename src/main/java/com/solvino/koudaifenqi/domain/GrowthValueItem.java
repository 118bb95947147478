package com.solvino.koudaifenqi.domain;

/**
 * One growth-value record of the member centre ("details"), read by Gson.
 */
public class GrowthValueItem {

	private String date;
	private int mark;
	private String integral_value;
	private String note;
	private String time;

	public GrowthValueItem() {
	}

	public String getDate() {
		return date;
	}

	public String getIntegral_value() {
		return integral_value;
	}

	public int getMark() {
		return mark;
	}

	public String getNote() {
		return note;
	}

	public String getTime() {
		return time;
	}
}
