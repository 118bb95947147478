/*
 * Holds one total-profits row, and the kind is shown only by which fields the constructor filled.
 * There is no type flag, so a reader has to test total_profits or itemId for null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the total profits: the total (first constructor) or one investment.
 */
public class TotalSelfProfitInfo {

	private String itemId;
	private String invest_id;
	private String project_name;
	private String profits;
	private String total_profits;

	/**
	 * Total row: the four per-investment fields stay null.
	 */
	public TotalSelfProfitInfo(String total_profits) {
		this.total_profits = total_profits;
	}

	public TotalSelfProfitInfo(String itemId, String invest_id, String project_name, String profits) {
		this.itemId = itemId;
		this.invest_id = invest_id;
		this.project_name = project_name;
		this.profits = profits;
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

	public String getProfits() {
		return profits;
	}

	public String getTotal_profits() {
		return total_profits;
	}
}
