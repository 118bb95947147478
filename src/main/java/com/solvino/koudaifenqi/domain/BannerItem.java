package com.solvino.koudaifenqi.domain;

/**
 * One banner of the points mall, read from the mall page JSON.
 */
public class BannerItem {

	private int type;
	private String image_url;
	private String url;
	private String title;
	private String is_share;
	private String share_content;

	public BannerItem() {
	}

	public String getImage_url() {
		return image_url;
	}

	public String getIs_share() {
		return is_share;
	}

	public String getShare_content() {
		return share_content;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
}
