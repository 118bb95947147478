/*
 * Holds a read-only product detail record of nineteen fields. They are filled by parsing through
 * the no-argument constructor and read only through getters. Most values are text. invest_status
 * is an int, and start_time and now_time are longs, so these three are 0 when missing, while
 * missing text fields stay null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The savings product detail; cached in KdlcDB.
 */
public class KdbDetailInfo {

	private String apr;
	private String bankApr;
	private String curInvestTimes;
	private String kdb_desc;
	private String productType;
	private String summary;
	private String riskControlManaged;
	private String riskControlWarrant;
	private String riskControlRepay;
	private String instruction;
	/**
	 * An int code whose meaning this class does not fix. It is 0 when the data leaves it out.
	 */
	private int invest_status;
	/**
	 * The two times are longs held side by side, so a caller can compare start_time with now_time
	 * without reading the device clock. The class does not fix their unit.
	 */
	private long start_time;
	private long now_time;
	private String remainMoney;
	private String start_desc;
	private String investable_desc;
	private String title;
	private String period;
	private String min_invest_money;

	public KdbDetailInfo() {
	}

	public String getApr() {
		return apr;
	}

	public String getBankApr() {
		return bankApr;
	}

	public String getCurInvestTimes() {
		return curInvestTimes;
	}

	public String getInstruction() {
		return instruction;
	}

	public int getInvest_status() {
		return invest_status;
	}

	public String getInvestable_desc() {
		return investable_desc;
	}

	public String getKdb_desc() {
		return kdb_desc;
	}

	public long getNow_time() {
		return now_time;
	}

	public String getProductType() {
		return productType;
	}

	public String getRemainMoney() {
		return remainMoney;
	}

	public String getRiskControlManaged() {
		return riskControlManaged;
	}

	public String getRiskControlRepay() {
		return riskControlRepay;
	}

	public String getRiskControlWarrant() {
		return riskControlWarrant;
	}

	public String getStart_desc() {
		return start_desc;
	}

	public long getStart_time() {
		return start_time;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getPeriod() {
		return period;
	}

	public String getMin_invest_money() {
		return min_invest_money;
	}
}
