/*
 * Holds one row of the invited friends list, whose kind is fixed by the constructor used. The
 * two-argument form sets infoType 0 and only the totals, and the four-argument form sets infoType
 * 1 and only the friend fields. The fields of the other kind stay null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the invited friends list: the totals (infoType 0) or one friend (1).
 */
public class InvitationsFriendListInfo {

	private int id;
	private int infoType;
	private String total_money;
	private String total_count;
	private String username;
	private String date;
	private String earn_money;
	private String is_registered;

	/**
	 * Both totals are stored as the text they are given, unconverted.
	 */
	public InvitationsFriendListInfo(String total_money, String total_count) {
		this.total_money = total_money;
		this.total_count = total_count;
		this.infoType = 0;
	}

	/**
	 * is_registered is text as given, not a boolean, and is passed through unchanged.
	 */
	public InvitationsFriendListInfo(String username, String date, String earn_money, String is_registered) {
		this.username = username;
		this.date = date;
		this.earn_money = earn_money;
		this.is_registered = is_registered;
		this.infoType = 1;
	}

	public String getDate() {
		return date;
	}

	public String getEarn_money() {
		return earn_money;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getIs_registered() {
		return is_registered;
	}

	public String getTotal_count() {
		return total_count;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getUsername() {
		return username;
	}
}
