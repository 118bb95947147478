/*
 * Holds a home-page banner of eight text fields. It can be filled by parsing into a no-argument
 * instance, by the eight-argument constructor, or field by field through the setters. Nothing is
 * checked, so any field may be null, and type is text rather than a number.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A banner of the home page; cached in KdlcDB.
 */
public class IndexBannerInfo {

	private String type;
	private String imgurl;
	private String url;
	private String title;
	private String share;
	private String desc;
	private String tab;
	private String a_id;

	public IndexBannerInfo() {
	}

	/**
	 * The arguments follow the field order. All eight are strings, so two swapped arguments
	 * compile and land in the wrong fields unnoticed.
	 */
	public IndexBannerInfo(String type, String imgurl, String url, String title, String share, String desc, String tab, String a_id) {
		this.type = type;
		this.imgurl = imgurl;
		this.url = url;
		this.title = title;
		this.share = share;
		this.desc = desc;
		this.tab = tab;
		this.a_id = a_id;
	}

	public String getA_id() {
		return a_id;
	}

	public String getDesc() {
		return desc;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getShare() {
		return share;
	}

	public String getTab() {
		return tab;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
