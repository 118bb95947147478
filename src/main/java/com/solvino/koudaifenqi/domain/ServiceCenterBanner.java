/*
 * Holds one banner's a_id, texts, img_url, share and tab values, type and target url, all strings
 * set one by one after the empty constructor.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A banner of the service centre; type says where a tap leads
 * ("app", "community", "voucher", "intergration", "daily_shake").
 */
public class ServiceCenterBanner {

	private String a_id;
	private String desc;
	private String img_url;
	private String share;
	private String tab;
	private String title;
	/**
	 * Stored unchecked: the setter accepts any string, including null, so code that maps a type to
	 * its destination has to cope with values outside the listed set.
	 */
	private String type;
	/**
	 * Target link stored exactly as given; nothing here validates it.
	 */
	private String url;

	public ServiceCenterBanner() {
	}

	public String getImg_url() {
		return img_url;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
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

	public String getA_id() {
		return a_id;
	}

	public String getDesc() {
		return desc;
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
}
