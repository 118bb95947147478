/*
 * Holds one home-page product, filled either by parsing into the fields or by the eleven-argument
 * constructor. The id is held as text and turned back into an int only by getProductId. For
 * example, the constructor stores 42 as "42", and getProductId returns 42. The discount,
 * floating-rate and voucher fields are reached only through parsing or their setters.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A product of the home page; cached in KdlcDB.
 */
public class HomeProductInfo {

	/** Text, so that KdlcDB keeps it as given: a number "id" is its row key, whose 0 (the savings product's) it replaces. */
	private String id;
	private String project_name;
	private String apr;
	private String total_money;
	private String success_money;
	private String success_percent;
	private String min_invest_money;
	private String words;
	private String is_novice;
	private String name;
	private String invest_protocol;
	private String floating_rate;
	private String floating_period;
	private String is_discount;
	private String discount_before;
	private String discount;
	/**
	 * Unlike the text flags is_novice and is_discount, this is a boolean, so it is false when
	 * absent.
	 */
	private boolean voucher_support;

	public HomeProductInfo() {
	}

	/**
	 * Fills eleven fields. It leaves floating_rate, floating_period, is_discount, discount_before
	 * and discount null, and voucher_support false, until the setters are called.
	 */
	public HomeProductInfo(int id, String project_name, String apr, String total_money, String success_money, String success_percent, String min_invest_money, String words, String is_novice, String name, String invest_protocol) {
		this.id = String.valueOf(id);
		this.project_name = project_name;
		this.apr = apr;
		this.total_money = total_money;
		this.success_money = success_money;
		this.success_percent = success_percent;
		this.min_invest_money = min_invest_money;
		this.words = words;
		this.is_novice = is_novice;
		this.name = name;
		this.invest_protocol = invest_protocol;
	}

	public String getApr() {
		return apr;
	}

	public String getDiscount() {
		return discount;
	}

	public String getDiscount_before() {
		return discount_before;
	}

	public String getFloating_period() {
		return floating_period;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getIs_discount() {
		return is_discount;
	}

	/**
	 * Returns min_invest_money, whose field name differs from this getter's name.
	 */
	public String getMinInvestMoney() {
		return min_invest_money;
	}

	public String getName() {
		return name;
	}

	/**
	 * Integer.parseInt throws NumberFormatException when id is null or not a plain integer, for
	 * example "3.0". An id set through the constructor always parses.
	 */
	public int getProductId() {
		return Integer.parseInt(id);
	}

	public String getWords() {
		return words;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setDiscount_before(String discount_before) {
		this.discount_before = discount_before;
	}

	public void setFloating_period(String floating_period) {
		this.floating_period = floating_period;
	}

	public void setFloating_rate(String floating_rate) {
		this.floating_rate = floating_rate;
	}

	public void setIs_discount(String is_discount) {
		this.is_discount = is_discount;
	}

	public void setVoucher_support(boolean voucher_support) {
		this.voucher_support = voucher_support;
	}

	public String getIs_novice() {
		return is_novice;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getSuccess_money() {
		return success_money;
	}

	public boolean isVoucher_support() {
		return voucher_support;
	}
}
