/*
 * Carries one activity-centre entry: its text, image, time, share settings, tag and award
 * configuration, all set once at construction and then only read.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One activity of the activity centre. id stays 0; the server id is activeId.
 */
public class ActiveCenterInfo {

	private int id;
	private String activeId;
	private String imageString;
	private String timeString;
	private String contentAbstract;
	private String title;
	private String share_url;
	/**
	 * The only int among the share settings; it is stored exactly as given.
	 */
	private int showShare;
	private String tag;
	private String tag_name;
	private String share_title;
	private String share_abstract;
	private String award_config;

	/**
	 * Twelve arguments, all Strings except showShare, so they must follow the field order exactly;
	 * swapping two String arguments compiles and silently mixes up the values.
	 */
	public ActiveCenterInfo(String activeId, String imageString, String timeString, String contentAbstract, String title, String share_url, int showShare, String tag, String tag_name, String share_title, String share_abstract, String award_config) {
		this.activeId = activeId;
		this.imageString = imageString;
		this.timeString = timeString;
		this.contentAbstract = contentAbstract;
		this.title = title;
		this.share_url = share_url;
		this.showShare = showShare;
		this.tag = tag;
		this.tag_name = tag_name;
		this.share_title = share_title;
		this.share_abstract = share_abstract;
		this.award_config = award_config;
	}

	public String getActiveId() {
		return activeId;
	}

	public String getAward_config() {
		return award_config;
	}

	public String getContentAbstract() {
		return contentAbstract;
	}

	/**
	 * Always 0, because no constructor argument or setter writes id.
	 */
	public int getId() {
		return id;
	}

	public String getImageString() {
		return imageString;
	}

	public String getShare_abstract() {
		return share_abstract;
	}

	public String getShare_title() {
		return share_title;
	}

	public String getShare_url() {
		return share_url;
	}

	public int getShowShare() {
		return showShare;
	}

	public String getTag() {
		return tag;
	}

	public String getTag_name() {
		return tag_name;
	}

	public String getTimeString() {
		return timeString;
	}

	public String getTitle() {
		return title;
	}
}
