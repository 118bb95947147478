/*
 * Read-only holder of a branch id, brabank_name and prcptcd value; with no setters or constructor
 * arguments, the fields are filled only by reflection.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A bank branch, read by Gson.
 */
public class SubBranchBankListInfo {

	private int id;
	private String brabank_name;
	private String prcptcd;

	public SubBranchBankListInfo() {
	}

	public String getBrabank_name() {
		return brabank_name;
	}

	public int getId() {
		return id;
	}

	public String getPrcptcd() {
		return prcptcd;
	}
}
