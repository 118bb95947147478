/*
 * Holds one voucher's id, type, status, actual money, deduction and deduction info, plus a nested
 * VoucherDetail, all read-only with no setters.
 */
package com.solvino.koudaifenqi.domain;

import java.io.Serializable;

/**
 * A voucher that can be used for an investment, read by Gson.
 */
public class Voucher implements Serializable {

	/**
	 * Fixed version id; VoucherDetail is Serializable too, so a whole Voucher, detail included,
	 * can pass through Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String type;
	private String status;
	private String actual_money;
	private String deduction;
	private String deduction_info;
	private VoucherDetail voucher_detail;

	public Voucher() {
	}

	public String getActual_money() {
		return actual_money;
	}

	public String getDeduction() {
		return deduction;
	}

	public String getDeduction_info() {
		return deduction_info;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public VoucherDetail getVoucher_detail() {
		return voucher_detail;
	}
}
