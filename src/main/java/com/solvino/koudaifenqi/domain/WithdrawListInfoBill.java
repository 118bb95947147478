/*
 * Holds one withdrawal's id, bank name, amount, status and label, creation time, fee, the sq, sh
 * and tx status and time pairs, a review remark and a failure description. All fields are
 * read-only, and WithdrawListInfo extends it with a time field.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One withdrawal of the statement, read by Gson.
 */
public class WithdrawListInfoBill {

	private int id;
	private String bank_name;
	private String money;
	private String status;
	private String statusLabel;
	private String created_at;
	private String user_fee;
	/**
	 * sq, sh and tx each come as a status string plus a time string, read back through the
	 * matching getters.
	 */
	private String sq_status;
	private String sq_time;
	private String sh_status;
	private String sh_time;
	private String tx_status;
	private String tx_time;
	private String review_remark;
	private String withdraw_false_desc;

	public WithdrawListInfoBill() {
	}

	public int getId() {
		return id;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getMoney() {
		return money;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusLabel() {
		return statusLabel;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getUser_fee() {
		return user_fee;
	}

	public String getSq_status() {
		return sq_status;
	}

	public String getSq_time() {
		return sq_time;
	}

	public String getSh_status() {
		return sh_status;
	}

	public String getSh_time() {
		return sh_time;
	}

	public String getTx_status() {
		return tx_status;
	}

	public String getTx_time() {
		return tx_time;
	}

	public String getReview_remark() {
		return review_remark;
	}

	public String getWithdraw_false_desc() {
		return withdraw_false_desc;
	}
}
