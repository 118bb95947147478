/*
 * Holds one voucher's display fields as strings, fixed through the constructor and read back by
 * getters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One voucher of the user's voucher list.
 */
public class AccountVouchersInfo {

	/**
	 * id is not a constructor argument, so an object built with the constructor reports 0 from
	 * getId.
	 */
	private int id;
	private String deduction;
	private String title;
	private String desc;
	private String expire_info;
	private String status;
	private String being_expired;
	private String voucher_name;
	private String voucher_tip;
	private String url;

	/**
	 * Nine String arguments in field order after id; since all share one type, a swapped pair
	 * still compiles and lands values in the wrong fields.
	 */
	public AccountVouchersInfo(String deduction, String title, String desc, String expire_info, String status, String being_expired, String voucher_name, String voucher_tip, String url) {
		this.deduction = deduction;
		this.title = title;
		this.desc = desc;
		this.expire_info = expire_info;
		this.status = status;
		this.being_expired = being_expired;
		this.voucher_name = voucher_name;
		this.voucher_tip = voucher_tip;
		this.url = url;
	}

	/**
	 * Returned as stored; no number parsing or formatting happens here.
	 */
	public String getDeduction() {
		return deduction;
	}

	public String getDesc() {
		return desc;
	}

	public String getExpire_info() {
		return expire_info;
	}

	public int getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getVoucher_name() {
		return voucher_name;
	}

	public String getVoucher_tip() {
		return voucher_tip;
	}
}
