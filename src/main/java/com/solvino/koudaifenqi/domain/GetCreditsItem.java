/*
 * Holds one int and five text fields with getters only, so the values come from parsing, and
 * missing fields stay null, or 0 for type.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One way to earn points ("signin"), read by Gson.
 */
public class GetCreditsItem {

	private int type;
	private String image_url;
	private String title;
	private String intergration;
	private String limit;
	private String status;

	public GetCreditsItem() {
	}

	public String getImage_url() {
		return image_url;
	}

	public String getIntergration() {
		return intergration;
	}

	public String getLimit() {
		return limit;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}
}
