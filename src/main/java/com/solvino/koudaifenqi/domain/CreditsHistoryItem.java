/*
 * Holds seven text fields with getters only and no setters or filling constructor, so the values
 * arrive only by parsing into the fields, and any field missing from the input stays null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One entry of the points history ("details"), read by Gson.
 */
public class CreditsHistoryItem {

	private String id;
	private String month;
	private String title;
	private String mark;
	private String intergration;
	private String created_at;
	private String detail_url;

	public CreditsHistoryItem() {
	}

	public String getDetail_url() {
		return detail_url;
	}

	public String getId() {
		return id;
	}

	public String getMonth() {
		return month;
	}

	public String getTitle() {
		return title;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getIntergration() {
		return intergration;
	}

	public String getMark() {
		return mark;
	}
}
