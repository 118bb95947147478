/*
 * Holds the data of one daily shake-for-a-prize result: the prize flags and texts, where a tap on
 * the prize leads, the shake count, an optional share payload and a coupon code. It is a plain
 * mutable bean with a getter and setter for each field and no logic beyond toString.
 */
package com.solvino.koudaifenqi.domain;

public class DailyShakeAwardInfo {

	private ShareInfo shareInfo;
	
	/**
	 * Kept as a raw int flag rather than a boolean, so whatever number the source supplies is
	 * stored unchanged.
	 */
	private int is_award;
	
	private String content;
	
	private String title;
	
	private String sub_title;
	
	private String award_action;
	
	private String award_url;
	
	/**
	 * Starts at 0 until setRemainCount is called, because no constructor sets it.
	 */
	private int remainCount; //摇奖次数
	
	/**
	 * Raw int flag like is_award; nothing in this class interprets its value.
	 */
	private int is_share;
	
	private String bonus_desc;
	/**
	 * Like the other String fields, stays null until its setter runs.
	 */
	private String coupon_code; //福袋码
	
	public int getIs_award() {
		return is_award;
	}

	public void setIs_award(int is_award) {
		this.is_award = is_award;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	@Override
	public String toString() {
		return "DailyShakeAwardInfo [is_award=" + is_award + ", content="
				+ content + ", title=" + title + ", sub_title=" + sub_title
				+ ", award_action=" + award_action + ", award_url=" + award_url
				+ ", remainCount=" + remainCount + "]";
	}
	public int getRemainCount() {
		return remainCount;
	}

	public void setRemainCount(int remainCount) {
		this.remainCount = remainCount;
	}

	public String getAward_action() {
		return award_action;
	}

	public void setAward_action(String award_action) {
		this.award_action = award_action;
	}

	public String getAward_url() {
		return award_url;
	}

	public void setAward_url(String award_url) {
		this.award_url = award_url;
	}

	public ShareInfo getShareInfo() {
		return shareInfo;
	}

	public void setShareInfo(ShareInfo shareInfo) {
		this.shareInfo = shareInfo;
	}

	public int getIs_share() {
		return is_share;
	}

	public void setIs_share(int is_share) {
		this.is_share = is_share;
	}

	public String getBonus_desc() {
		return bonus_desc;
	}

	public void setBonus_desc(String bonus_desc) {
		this.bonus_desc = bonus_desc;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}
	
	

}
