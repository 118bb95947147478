/*
 * Holds one fund order of the fund records as strings from the server. The constructor fills them
 * in one step and the getters read them back; there are no setters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One fund order of the fund records.
 */
public class RecordFundsInfo {

	/**
	 * Neither the constructor nor any setter assigns it, so getId returns 0 for every instance.
	 */
	private int id;
	private String fid;
	private String fund_name;
	private String fund_code;
	private String type;
	private String apply_amount;
	private String per_data;
	private String fee;
	private String apply_status;
	private String time_type;
	private String fund_status;
	private String captail_arrival_date;

	/**
	 * Takes eleven same-typed strings in a fixed order. Swapped arguments still compile but put
	 * values into the wrong fields.
	 */
	public RecordFundsInfo(String fid, String fund_name, String fund_code, String type, String apply_amount, String per_data, String fee, String apply_status, String time_type, String fund_status, String captail_arrival_date) {
		this.fid = fid;
		this.fund_name = fund_name;
		this.fund_code = fund_code;
		this.type = type;
		this.apply_amount = apply_amount;
		this.per_data = per_data;
		this.fee = fee;
		this.apply_status = apply_status;
		this.time_type = time_type;
		this.fund_status = fund_status;
		this.captail_arrival_date = captail_arrival_date;
	}

	public String getApply_amount() {
		return apply_amount;
	}

	public String getApply_status() {
		return apply_status;
	}

	public String getCaptail_arrival_date() {
		return captail_arrival_date;
	}

	public String getFee() {
		return fee;
	}

	public String getFund_code() {
		return fund_code;
	}

	public String getFund_name() {
		return fund_name;
	}

	public String getFund_status() {
		return fund_status;
	}

	public int getId() {
		return id;
	}

	public String getPer_data() {
		return per_data;
	}
}
