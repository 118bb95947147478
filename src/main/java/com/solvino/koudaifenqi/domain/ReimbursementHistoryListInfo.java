/*
 * Each instance is one of two row kinds. The two constructors fix the kind through infoType, and
 * each fills only the fields of its own kind, leaving the rest null. No setters exist, so a row
 * keeps its kind and values for its whole life.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the repayment history: the title (infoType 0) or one repayment (1).
 */
public class ReimbursementHistoryListInfo {

	/**
	 * No constructor sets it, so getId returns 0 for every row.
	 */
	private int id;
	private int infoType;
	private String title;
	private String rid;
	private String date;
	private String repaymentTotalMoney;
	private String projectTotalMoney;
	private String personSum;
	private String url;
	private String isWebScale;

	/**
	 * Only title is set, so every repayment getter returns null for this row; readers must check
	 * getInfoType before using them.
	 */
	public ReimbursementHistoryListInfo(String title) {
		this.title = title;
		this.infoType = 0;
	}

	/**
	 * Leaves title null. The kind fixed here cannot change later, since the class has no setters.
	 */
	public ReimbursementHistoryListInfo(String rid, String date, String repaymentTotalMoney, String projectTotalMoney, String personSum, String url, String isWebScale) {
		this.rid = rid;
		this.date = date;
		this.repaymentTotalMoney = repaymentTotalMoney;
		this.projectTotalMoney = projectTotalMoney;
		this.personSum = personSum;
		this.url = url;
		this.isWebScale = isWebScale;
		this.infoType = 1;
	}

	public String getDate() {
		return date;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getIsWebScale() {
		return isWebScale;
	}

	public String getPersonSum() {
		return personSum;
	}

	public String getProjectTotalMoney() {
		return projectTotalMoney;
	}

	public String getRepaymentTotalMoney() {
		return repaymentTotalMoney;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
