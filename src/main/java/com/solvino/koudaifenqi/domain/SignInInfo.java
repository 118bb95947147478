/*
 * Pairs an int type with a date string for one day; the constructor leaves id at 0.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One day of the sign-in record.
 */
public class SignInInfo {

	private int id;
	private int type;
	private String date;

	public SignInInfo(int type, String date) {
		this.type = type;
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}
}
