/*
 * Holds one bound bank card's fields. Setters store values as given and getters return them
 * unchanged, with no checks or conversions between them. Its bank_id, bank_name and tail_number
 * feed the rows of ChangeMainCardAdapter.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One bound bank card of the user.
 */
public class BankCardBindInfo {

	/**
	 * Kept as a String, unlike the numeric ids of the record types in the adapters.
	 */
	private String id;
	/**
	 * Passed to CommonUtils.getBankIconRes by the card list to choose the icon.
	 */
	private String bank_id;
	private String bank_name;
	private String card_no;
	/**
	 * Shown after the 尾号 prefix in the card list exactly as stored.
	 */
	private String tail_number;
	private String third_platform;
	/**
	 * The int fields read 0 until their setters run, so 0 is also what an unset value looks like.
	 */
	private int card_status;
	private int default_card;
	/**
	 * A long, unlike the money fields of the other records, which are strings.
	 */
	private long withdraw_money;
	private String arrive_date;
	private String maintain_time;
	private String bind_phone;
	private String brabank_id;
	private String brabank_name;
	private String city_id;
	private String city_name;
	private int is_unbind;
	private String need_city;
	private int new_dml;
	private int new_dtl;
	private String new_pay_limit_tip;
	private int new_platform;
	private int new_sml;
	private int new_status;
	private String pay_limit_tip;
	private String province_id;
	private String province_name;
	private int theExtrasSource;
	private String unbind_tips;

	/**
	 * The no-argument constructor leaves every String null and every number 0 until the setters
	 * fill them.
	 */
	public BankCardBindInfo() {
	}

	public String getArrive_date() {
		return arrive_date;
	}

	/**
	 * The value read by the icon lookup in ChangeMainCardAdapter.
	 */
	public String getBank_id() {
		return bank_id;
	}

	/**
	 * Used directly as the row title in the card list.
	 */
	public String getBank_name() {
		return bank_name;
	}

	public String getBind_phone() {
		return bind_phone;
	}

	public String getCard_no() {
		return card_no;
	}

	public int getCard_status() {
		return card_status;
	}

	/**
	 * Returned as the raw int that was set.
	 */
	public int getDefault_card() {
		return default_card;
	}

	public String getId() {
		return id;
	}

	public int getIs_unbind() {
		return is_unbind;
	}

	public String getMaintain_time() {
		return maintain_time;
	}

	public String getNeed_city() {
		return need_city;
	}

	public String getNew_pay_limit_tip() {
		return new_pay_limit_tip;
	}

	public int getNew_platform() {
		return new_platform;
	}

	public int getNew_status() {
		return new_status;
	}

	public String getPay_limit_tip() {
		return pay_limit_tip;
	}

	/**
	 * Returned as stored; the list adds the prefix, not this getter.
	 */
	public String getTail_number() {
		return tail_number;
	}

	public int getTheExtrasSource() {
		return theExtrasSource;
	}

	public String getThird_platform() {
		return third_platform;
	}

	public String getUnbind_tips() {
		return unbind_tips;
	}

	/**
	 * The long is returned exactly as set, without any unit conversion.
	 */
	public long getWithdraw_money() {
		return withdraw_money;
	}

	public void setArrive_date(String arrive_date) {
		this.arrive_date = arrive_date;
	}

	/**
	 * Any string is accepted; the icon lookup then receives it as is.
	 */
	public void setBank_id(String bank_id) {
		this.bank_id = bank_id;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public void setBind_phone(String bind_phone) {
		this.bind_phone = bind_phone;
	}

	public void setBrabank_id(String brabank_id) {
		this.brabank_id = brabank_id;
	}

	public void setBrabank_name(String brabank_name) {
		this.brabank_name = brabank_name;
	}

	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}

	public void setCard_status(int card_status) {
		this.card_status = card_status;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setDefault_card(int default_card) {
		this.default_card = default_card;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_unbind(int is_unbind) {
		this.is_unbind = is_unbind;
	}

	public void setMaintain_time(String maintain_time) {
		this.maintain_time = maintain_time;
	}

	public void setNeed_city(String need_city) {
		this.need_city = need_city;
	}

	public void setNew_dml(int new_dml) {
		this.new_dml = new_dml;
	}

	public void setNew_dtl(int new_dtl) {
		this.new_dtl = new_dtl;
	}

	public void setNew_pay_limit_tip(String new_pay_limit_tip) {
		this.new_pay_limit_tip = new_pay_limit_tip;
	}

	public void setNew_platform(int new_platform) {
		this.new_platform = new_platform;
	}

	public void setNew_sml(int new_sml) {
		this.new_sml = new_sml;
	}

	public void setNew_status(int new_status) {
		this.new_status = new_status;
	}

	public void setPay_limit_tip(String pay_limit_tip) {
		this.pay_limit_tip = pay_limit_tip;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	/**
	 * Stored without trimming or a length check.
	 */
	public void setTail_number(String tail_number) {
		this.tail_number = tail_number;
	}

	public void setTheExtrasSource(int theExtrasSource) {
		this.theExtrasSource = theExtrasSource;
	}

	public void setThird_platform(String third_platform) {
		this.third_platform = third_platform;
	}

	public void setUnbind_tips(String unbind_tips) {
		this.unbind_tips = unbind_tips;
	}

	/**
	 * Stored as given; nothing here rejects negative amounts.
	 */
	public void setWithdraw_money(long withdraw_money) {
		this.withdraw_money = withdraw_money;
	}
}
