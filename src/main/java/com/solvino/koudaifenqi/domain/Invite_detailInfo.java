/*
 * Holds an invitation count together with share text, title and link. The values are set through
 * the four-argument constructor or the individual setters, and only count has a getter.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The invitation summary of the self centre.
 */
public class Invite_detailInfo {

	private String count;
	private String share_desc;
	private String share_title;
	private String share_url;

	public Invite_detailInfo() {
	}

	/**
	 * The arguments go to count, share_desc, share_title and share_url in that order. All four are
	 * strings, so a swap compiles unnoticed.
	 */
	public Invite_detailInfo(String count, String share_desc, String share_title, String share_url) {
		this.count = count;
		this.share_desc = share_desc;
		this.share_title = share_title;
		this.share_url = share_url;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setShare_desc(String share_desc) {
		this.share_desc = share_desc;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getCount() {
		return count;
	}
}
