/*
 * Holds one supported bank's fields as plain strings filled through setters. Getters return them
 * as stored, and every field stays null until it is set.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A bank that accepts new cards; kept in KdlcDB as the cached bank list.
 */
public class BankSupportInfo {

	private String bank_id;
	private String bind_card_tip;
	private String code;
	private String maintain_time;
	private String name;
	private String restrict_desc;
	private String third_platform;

	/**
	 * No-argument constructor; every field starts as null.
	 */
	public BankSupportInfo() {
	}

	public String getBind_card_tip() {
		return bind_card_tip;
	}

	/**
	 * Returned as stored, without parsing.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returned as the raw string that was set; no date handling happens here.
	 */
	public String getMaintain_time() {
		return maintain_time;
	}

	public String getName() {
		return name;
	}

	public String getRestrict_desc() {
		return restrict_desc;
	}

	public String getThird_platform() {
		return third_platform;
	}

	public void setBank_id(String bank_id) {
		this.bank_id = bank_id;
	}

	public void setBind_card_tip(String bind_card_tip) {
		this.bind_card_tip = bind_card_tip;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Stored as given, without any format check.
	 */
	public void setMaintain_time(String maintain_time) {
		this.maintain_time = maintain_time;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRestrict_desc(String restrict_desc) {
		this.restrict_desc = restrict_desc;
	}

	public void setThird_platform(String third_platform) {
		this.third_platform = third_platform;
	}
}
