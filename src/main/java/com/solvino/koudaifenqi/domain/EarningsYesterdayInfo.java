/*
 * Holds one row of yesterday's profits whose constructor fixes which fields are set. Nothing can
 * change them afterwards, because the class has no setters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of yesterday's profits: the header (date, total) or one investment.
 */
public class EarningsYesterdayInfo {

	private String itemId;
	private String invest_id;
	private String project_name;
	private String date;
	private String lastday_profits;

	/**
	 * In the two-argument form itemId, invest_id and project_name stay null, and only date and
	 * lastday_profits are set.
	 */
	public EarningsYesterdayInfo(String date, String lastday_profits) {
		this.date = date;
		this.lastday_profits = lastday_profits;
	}

	/**
	 * All five values are stored exactly as passed, in field order.
	 */
	public EarningsYesterdayInfo(String itemId, String invest_id, String project_name, String date, String lastday_profits) {
		this.itemId = itemId;
		this.invest_id = invest_id;
		this.project_name = project_name;
		this.date = date;
		this.lastday_profits = lastday_profits;
	}

	public String getInvest_id() {
		return invest_id;
	}

	public String getItemId() {
		return itemId;
	}

	public String getProject_name() {
		return project_name;
	}

	public String getDate() {
		return date;
	}

	public String getLastday_profits() {
		return lastday_profits;
	}
}
