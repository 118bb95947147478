/*
 * Holds a voucher's display strings (title, description, expiry text, deduction, tip, name and
 * being_expired) with getters only, so the values arrive by reflection.
 */
package com.solvino.koudaifenqi.domain;

import java.io.Serializable;

/**
 * The display texts of a voucher.
 */
public class VoucherDetail implements Serializable {

	/**
	 * A fixed id means added or removed fields do not by themselves stop older serialized copies
	 * from being read.
	 */
	private static final long serialVersionUID = 1L;
	private String title;
	private String desc;
	private String expire_info;
	private String deduction;
	private String voucher_tip;
	private String voucher_name;
	private String being_expired;

	public VoucherDetail() {
	}

	public String getBeing_expired() {
		return being_expired;
	}

	public String getExpire_info() {
		return expire_info;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getDeduction() {
		return deduction;
	}

	public String getVoucher_tip() {
		return voucher_tip;
	}

	public String getVoucher_name() {
		return voucher_name;
	}
}
