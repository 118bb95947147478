package com.solvino.koudaifenqi.domain;

/**
 * A contact of the invite list. type 1 is a letter header; status is the invite state.
 */
public class GroupMemberBean {

	private int type;
	private String name;
	private String mobileNo;
	private String sortLetters;
	private int status;
	private int position;

	public GroupMemberBean() {
	}

	/** type 0 is a contact, 1 a letter header; position is the row's index in the chooser's list. */
	public GroupMemberBean(int type, String name, String mobileNo, String sortLetters, int status, int position) {
		this.type = type;
		this.name = name;
		this.mobileNo = mobileNo;
		this.sortLetters = sortLetters;
		this.status = status;
		this.position = position;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getName() {
		return name;
	}

	public int getPosition() {
		return position;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
