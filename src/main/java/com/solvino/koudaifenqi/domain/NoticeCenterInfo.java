/*
 * Carries one notice or news article, set in full by its only constructor and read through
 * getters; with no setters, an instance is fixed once built.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A notice or news article. noticeId stays 0; the server id is id.
 */
public class NoticeCenterInfo {

	private int noticeId;
	private String id;
	private String title;
	private String content;
	private String summary;
	private String created_at;
	/**
	 * showShare is an int flag and share_url a separate string; nothing here ties the link to the
	 * flag, so a URL may be present while sharing is off.
	 */
	private int showShare;
	private String share_url;
	private String top;
	private String top_img;
	/**
	 * Kept as the raw string given, not parsed here.
	 */
	private String award_config;

	public NoticeCenterInfo(String id, String title, String content, String summary, String created_at, int showShare, String share_url, String top, String top_img, String award_config) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.summary = summary;
		this.created_at = created_at;
		this.showShare = showShare;
		this.share_url = share_url;
		this.top = top;
		this.top_img = top_img;
		this.award_config = award_config;
	}

	public String getAward_config() {
		return award_config;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getId() {
		return id;
	}

	public int getNoticeId() {
		return noticeId;
	}

	public String getShare_url() {
		return share_url;
	}

	public int getShowShare() {
		return showShare;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getTop() {
		return top;
	}

	public String getTop_img() {
		return top_img;
	}
}
