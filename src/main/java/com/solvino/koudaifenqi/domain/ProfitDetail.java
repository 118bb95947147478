/*
 * Holds the detail of one investment's profits as strings from the server: which project it is,
 * the principal and amounts due, the rate, the key dates of the schedule, and URLs for the
 * contract and the repayment detail together with their labels. It extends BaseDomain and is
 * filled in one step by its constructor. With no setters, its own fields keep the values given at
 * construction.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The detail of one investment's profits.
 */
public class ProfitDetail extends BaseDomain {

	private String project_name;
	private String project_id;
	/**
	 * Amounts are kept as the strings received, so nothing is rounded here; any sum or comparison
	 * must parse them first.
	 */
	private String duein_capital;
	private String apr;
	private String duein_money;
	private String period_label;
	/**
	 * The dates are strings in whatever form they arrive in; nothing here parses, orders or checks
	 * them.
	 */
	private String created_at;
	private String interest_start_date;
	private String last_repay_date;
	private String interest_date;
	private String repay_date;
	private String expression;
	/**
	 * Stored as given; this class checks neither its form nor whether it is null before a caller
	 * opens it.
	 */
	private String contract_url;
	private String btn_type;
	private String profits_label;
	private String voucher_info;
	private String next_repayment_date;
	private String repayment_detail_url;
	private String repayment_type;
	private String repayment_detail_url_desc;
	private String project_son_desc;

	/**
	 * Takes all 21 values as same-typed String parameters in a fixed order. Swapping two arguments
	 * still compiles but silently puts values into the wrong fields, so callers must follow this
	 * order exactly.
	 */
	public ProfitDetail(String project_name, String project_id, String duein_capital, String apr, String duein_money, String period_label, String created_at, String interest_start_date, String last_repay_date, String interest_date, String repay_date, String expression, String contract_url, String btn_type, String profits_label, String voucher_info, String next_repayment_date, String repayment_detail_url, String repayment_type, String repayment_detail_url_desc, String project_son_desc) {
		this.project_name = project_name;
		this.project_id = project_id;
		this.duein_capital = duein_capital;
		this.apr = apr;
		this.duein_money = duein_money;
		this.period_label = period_label;
		this.created_at = created_at;
		this.interest_start_date = interest_start_date;
		this.last_repay_date = last_repay_date;
		this.interest_date = interest_date;
		this.repay_date = repay_date;
		this.expression = expression;
		this.contract_url = contract_url;
		this.btn_type = btn_type;
		this.profits_label = profits_label;
		this.voucher_info = voucher_info;
		this.next_repayment_date = next_repayment_date;
		this.repayment_detail_url = repayment_detail_url;
		this.repayment_type = repayment_type;
		this.repayment_detail_url_desc = repayment_detail_url_desc;
		this.project_son_desc = project_son_desc;
	}

	public String getApr() {
		return apr;
	}

	public String getBtn_type() {
		return btn_type;
	}

	public String getContract_url() {
		return contract_url;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getDuein_capital() {
		return duein_capital;
	}

	public String getDuein_money() {
		return duein_money;
	}

	public String getExpression() {
		return expression;
	}

	public String getInterest_date() {
		return interest_date;
	}

	public String getInterest_start_date() {
		return interest_start_date;
	}

	public String getLast_repay_date() {
		return last_repay_date;
	}

	public String getNext_repayment_date() {
		return next_repayment_date;
	}

	public String getPeriod_label() {
		return period_label;
	}

	public String getProfits_label() {
		return profits_label;
	}

	public String getProject_id() {
		return project_id;
	}

	public String getProject_name() {
		return project_name;
	}

	public String getProject_son_desc() {
		return project_son_desc;
	}

	public String getRepay_date() {
		return repay_date;
	}

	public String getRepayment_detail_url() {
		return repayment_detail_url;
	}

	public String getRepayment_detail_url_desc() {
		return repayment_detail_url_desc;
	}

	public String getRepayment_type() {
		return repayment_type;
	}

	public String getVoucher_info() {
		return voucher_info;
	}
}
