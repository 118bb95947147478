/*
 * Holds one row of a traded-funds list; the single-string constructor builds the total row and the
 * seven-argument one a fund row, and getInfoType exposes which was used.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A row of the funds being traded: the total (infoType 0) or one fund (1).
 */
public class TradingFundsInfo {

	/**
	 * No constructor sets this, so getId returns 0.
	 */
	private int id;
	private int infoType;
	private String tradeTotalMoney;
	private String fid;
	private String fund_name;
	private String fund_code;
	private String title;
	private String apply_amount;
	private String per_data;
	private String time_type;

	/**
	 * Total row: every fund field stays null.
	 */
	public TradingFundsInfo(String tradeTotalMoney) {
		this.tradeTotalMoney = tradeTotalMoney;
		this.infoType = 0;
	}

	/**
	 * Fund row: tradeTotalMoney stays null, and the arguments are stored unparsed in declaration
	 * order, so swapped strings would not be caught.
	 */
	public TradingFundsInfo(String fid, String fund_name, String fund_code, String title, String apply_amount, String per_data, String time_type) {
		this.fid = fid;
		this.fund_name = fund_name;
		this.fund_code = fund_code;
		this.title = title;
		this.apply_amount = apply_amount;
		this.per_data = per_data;
		this.time_type = time_type;
		this.infoType = 1;
	}

	public String getApply_amount() {
		return apply_amount;
	}

	public String getFund_code() {
		return fund_code;
	}

	public String getFund_name() {
		return fund_name;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getPer_data() {
		return per_data;
	}

	public String getTime_type() {
		return time_type;
	}

	public String getTitle() {
		return title;
	}

	public String getTradeTotalMoney() {
		return tradeTotalMoney;
	}
}
