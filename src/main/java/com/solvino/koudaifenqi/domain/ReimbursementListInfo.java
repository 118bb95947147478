/*
 * Holds one row of a repayments list, and the constructor chosen fixes the row kind. The
 * two-argument form fills only the totals and title, the seven-argument form fills the project
 * fields, and getInfoType lets a list adapter tell the two apart.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the repayments list: the totals (infoType 0) or one project (1).
 */
public class ReimbursementListInfo {

	private int id;
	private int infoType;
	private String totalMoney;
	private String title;
	private String projectId;
	private String money;
	private String peopleNumber;
	private String data;
	private String apr;
	private String status;

	/**
	 * Totals row: every project field stays null, so callers must check getInfoType before reading
	 * them.
	 */
	public ReimbursementListInfo(String totalMoney, String title) {
		this.totalMoney = totalMoney;
		this.title = title;
		this.infoType = 0;
	}

	/**
	 * Project row: totalMoney stays null, and every value is kept as the string passed in, with no
	 * parsing or checks.
	 */
	public ReimbursementListInfo(String projectId, String title, String money, String peopleNumber, String data, String apr, String status) {
		this.projectId = projectId;
		this.title = title;
		this.money = money;
		this.peopleNumber = peopleNumber;
		this.data = data;
		this.apr = apr;
		this.status = status;
		this.infoType = 1;
	}

	public String getApr() {
		return apr;
	}

	public String getData() {
		return data;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getMoney() {
		return money;
	}

	public String getPeopleNumber() {
		return peopleNumber;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalMoney() {
		return totalMoney;
	}
}
