/*
 * Holds the main screen's popup, set entirely by its seventeen-argument constructor. The class has
 * no setters and no no-argument constructor, so every value must be known when it is built. type,
 * status, action_type and is_share are ints and project_id is a long, while the colours, time and
 * urls stay text.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The popup the main screen shows once after start.
 */
public class MainActivityPopupInfo {

	private int id;
	private int type;
	private String receiver_list;
	private String url;
	private String img_url;
	private String bg_color;
	private String bg_img;
	private String btn_color;
	private String expect_time;
	private int status;
	private int action_type;
	private String action_url;
	private String action_title;
	private int is_share;
	private String project_type;
	/**
	 * project_id is a long and project_type is text, and both are stored as passed without checks.
	 */
	private long project_id;
	private String comment;

	/**
	 * The arguments follow the field order exactly. Long runs of neighbouring parameters are all
	 * strings, such as url through expect_time, so a swapped pair compiles and silently lands in
	 * the wrong field.
	 */
	public MainActivityPopupInfo(int id, int type, String receiver_list, String url, String img_url, String bg_color, String bg_img, String btn_color, String expect_time, int status, int action_type, String action_url, String action_title, int is_share, String project_type, long project_id, String comment) {
		this.id = id;
		this.type = type;
		this.receiver_list = receiver_list;
		this.url = url;
		this.img_url = img_url;
		this.bg_color = bg_color;
		this.bg_img = bg_img;
		this.btn_color = btn_color;
		this.expect_time = expect_time;
		this.status = status;
		this.action_type = action_type;
		this.action_url = action_url;
		this.action_title = action_title;
		this.is_share = is_share;
		this.project_type = project_type;
		this.project_id = project_id;
		this.comment = comment;
	}

	public String getProject_type() {
		return project_type;
	}

	public String getUrl() {
		return url;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getStatus() {
		return status;
	}

	public String getBg_img() {
		return bg_img;
	}

	public String getImg_url() {
		return img_url;
	}

	public int getAction_type() {
		return action_type;
	}

	public String getAction_title() {
		return action_title;
	}

	public String getAction_url() {
		return action_url;
	}

	/**
	 * Here is_share is an int, unlike the text is_share of BannerItem and ExechangeItem, so
	 * callers compare it as a number.
	 */
	public int getIs_share() {
		return is_share;
	}

	public String getComment() {
		return comment;
	}

	public long getProject_id() {
		return project_id;
	}
}
