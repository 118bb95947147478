package com.solvino.koudaifenqi.domain;

/**
 * The logged-in user's account state; kept in KdlcDB by uid.
 */
public class UserInfoRecord {

	private int uid;
	private String username;
	private String realname;
	private String id_card;
	private String real_verify_status;
	private String card_bind_status;
	private String set_paypwd_status;
	private String is_novice;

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
}
