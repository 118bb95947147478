/*
 * Represents one shake-records row whose kind is fixed by the constructor used. The long-count
 * form makes the header and the five-argument form an award row, while award_action and go_url are
 * set afterwards through their setters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the shake records: the count header (infoType 0) or one award (1).
 */
public class ShakeRecordsInfo {

	private int id;
	private int infoType;
	/**
	 * A long that only the header constructor sets, so award rows read 0.
	 */
	private long award_count;
	private String icon_url;
	private String content;
	private String created_at;
	private String url;
	private String go_url;
	private String award_action;

	public ShakeRecordsInfo(long award_count) {
		this.award_count = award_count;
		this.infoType = 0;
	}

	public ShakeRecordsInfo(int id, String icon_url, String content, String created_at, String url) {
		this.id = id;
		this.icon_url = icon_url;
		this.content = content;
		this.created_at = created_at;
		this.url = url;
		this.infoType = 1;
	}

	public String getAward_action() {
		return award_action;
	}

	public long getAward_count() {
		return award_count;
	}

	public String getContent() {
		return content;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getGo_url() {
		return go_url;
	}

	public int getInfoType() {
		return infoType;
	}

	public void setAward_action(String award_action) {
		this.award_action = award_action;
	}

	public void setGo_url(String go_url) {
		this.go_url = go_url;
	}
}
