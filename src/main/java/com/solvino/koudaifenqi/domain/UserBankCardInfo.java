/*
 * Describes one payment card: bank id and name, bound phone, status, id, maintain_time,
 * tail_number and third_platform. Every field is a string with a plain getter and setter.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A bank card offered for payment.
 */
public class UserBankCardInfo {

	private String bank_id;
	private String bank_name;
	/**
	 * Stored as given; nothing here masks or formats the number.
	 */
	private String bind_phone;
	/**
	 * Status held as a string, so comparisons must use equals rather than ==.
	 */
	private String card_status;
	private String id;
	/**
	 * Kept as raw text; no date parsing happens here.
	 */
	private String maintain_time;
	private String tail_number;
	private String third_platform;

	public UserBankCardInfo() {
	}

	public String getBank_id() {
		return bank_id;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getBind_phone() {
		return bind_phone;
	}

	public String getCard_status() {
		return card_status;
	}

	public String getId() {
		return id;
	}

	public String getMaintain_time() {
		return maintain_time;
	}

	public String getTail_number() {
		return tail_number;
	}

	public String getThird_platform() {
		return third_platform;
	}

	public void setBank_id(String bank_id) {
		this.bank_id = bank_id;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public void setBind_phone(String bind_phone) {
		this.bind_phone = bind_phone;
	}

	public void setCard_status(String card_status) {
		this.card_status = card_status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMaintain_time(String maintain_time) {
		this.maintain_time = maintain_time;
	}

	public void setTail_number(String tail_number) {
		this.tail_number = tail_number;
	}

	public void setThird_platform(String third_platform) {
		this.third_platform = third_platform;
	}
}
