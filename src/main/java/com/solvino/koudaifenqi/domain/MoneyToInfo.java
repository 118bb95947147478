/*
 * Holds one row of the money-destination list. All fields are fixed at construction, since there
 * are no setters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of where the money went: a note (infoType 0 or 2) or one project (1).
 */
public class MoneyToInfo {

	private int id;
	private String name;
	private int project_id;
	private String amount;
	private String period;
	private String project_son_url;
	private int infoType;

	/**
	 * Builds a row that carries only infoType; every other field stays null or 0, so its getters
	 * return those defaults.
	 */
	public MoneyToInfo(int infoType) {
		this.infoType = infoType;
	}

	public MoneyToInfo(int id, String name, int project_id, String amount, String period, String project_son_url, int infoType) {
		this.id = id;
		this.name = name;
		this.project_id = project_id;
		this.amount = amount;
		this.period = period;
		this.project_son_url = project_son_url;
		this.infoType = infoType;
	}

	public String getAmount() {
		return amount;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getName() {
		return name;
	}

	public String getPeriod() {
		return period;
	}

	public String getProject_son_url() {
		return project_son_url;
	}
}
