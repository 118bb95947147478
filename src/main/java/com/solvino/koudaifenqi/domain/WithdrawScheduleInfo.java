/*
 * Holds the progress of one withdrawal: bank name and id, card number, amount, the sq, sh and tx
 * status and time pairs, an int status, a failure description and a review remark. All of it is
 * passed to the constructor at once and read back through getters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The progress of one withdrawal.
 */
public class WithdrawScheduleInfo {

	/**
	 * Not among the constructor arguments and without a setter, so getId always returns 0.
	 */
	private int id;
	private String bank_name;
	private String card_no;
	private String money;
	private String sq_status;
	private String sq_time;
	private String sh_status;
	private String sh_time;
	private String tx_status;
	private String tx_time;
	/**
	 * The only int status; the stage statuses are strings.
	 */
	private int status;
	private String withdraw_false_desc;
	private String review_remark;
	private String bank_id;

	/**
	 * Takes every field except id, in declaration order; many neighbouring arguments are strings,
	 * so a swap compiles silently.
	 */
	public WithdrawScheduleInfo(String bank_name, String card_no, String money, String sq_status, String sq_time, String sh_status, String sh_time, String tx_status, String tx_time, int status, String withdraw_false_desc, String review_remark, String bank_id) {
		this.bank_name = bank_name;
		this.card_no = card_no;
		this.money = money;
		this.sq_status = sq_status;
		this.sq_time = sq_time;
		this.sh_status = sh_status;
		this.sh_time = sh_time;
		this.tx_status = tx_status;
		this.tx_time = tx_time;
		this.status = status;
		this.withdraw_false_desc = withdraw_false_desc;
		this.review_remark = review_remark;
		this.bank_id = bank_id;
	}

	public String getBank_id() {
		return bank_id;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getCard_no() {
		return card_no;
	}

	public int getId() {
		return id;
	}

	public String getMoney() {
		return money;
	}

	public String getReview_remark() {
		return review_remark;
	}

	public String getSh_status() {
		return sh_status;
	}

	public String getSh_time() {
		return sh_time;
	}

	public String getSq_status() {
		return sq_status;
	}

	public String getSq_time() {
		return sq_time;
	}

	public int getStatus() {
		return status;
	}

	public String getTx_status() {
		return tx_status;
	}

	public String getTx_time() {
		return tx_time;
	}

	public String getWithdraw_false_desc() {
		return withdraw_false_desc;
	}
}
