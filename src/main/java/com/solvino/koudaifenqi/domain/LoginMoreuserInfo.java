package com.solvino.koudaifenqi.domain;

/**
 * A user name that has logged in on this device; kept in KdlcDB.
 */
public class LoginMoreuserInfo {

	private int id;
	private String userName;

	public LoginMoreuserInfo() {
	}

	public LoginMoreuserInfo(String userName) {
		this.userName = userName;
	}

	public int getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}
}
