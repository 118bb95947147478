/*
 * Holds the account state for one user: uid, username, real name, id_card, and status strings for
 * verification, card binding, pay password, novice, phone change, process display and bank card
 * count. It is write-only here, filled field by field through setters after the empty constructor.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The logged-in user's account state; kept in KdlcDB by uid.
 */
public class UserInfoRecord {

	/**
	 * The only int field, so an unset uid reads 0 rather than null.
	 */
	private int uid;
	private String username;
	private String realname;
	private String id_card;
	private String real_verify_status;
	private String card_bind_status;
	private String set_paypwd_status;
	private String is_novice;
	private String phone_change_available;
	private String show_process;
	/**
	 * A count kept as a string, so it must be parsed before any arithmetic.
	 */
	private String bank_card_count;
	private String show_process_bank;

	public UserInfoRecord() {
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	public void setReal_verify_status(String real_verify_status) {
		this.real_verify_status = real_verify_status;
	}

	public void setCard_bind_status(String card_bind_status) {
		this.card_bind_status = card_bind_status;
	}

	public void setSet_paypwd_status(String set_paypwd_status) {
		this.set_paypwd_status = set_paypwd_status;
	}

	public void setIs_novice(String is_novice) {
		this.is_novice = is_novice;
	}

	public void setPhone_change_available(String phone_change_available) {
		this.phone_change_available = phone_change_available;
	}

	public void setShow_process(String show_process) {
		this.show_process = show_process;
	}

	public void setBank_card_count(String bank_card_count) {
		this.bank_card_count = bank_card_count;
	}

	public void setShow_process_bank(String show_process_bank) {
		this.show_process_bank = show_process_bank;
	}
}
