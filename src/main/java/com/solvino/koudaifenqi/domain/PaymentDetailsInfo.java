/*
 * Holds one payment entry filled by reflection, as it has only a no-argument constructor and
 * getters; all values stay as given, and paymentId reads 0 when absent.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One entry of the payment details, read by Gson.
 */
public class PaymentDetailsInfo {

	private int paymentId;
	private String type;
	private String title;
	private String created_at;
	private String tag;
	private String money;

	public PaymentDetailsInfo() {
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getMoney() {
		return money;
	}

	public int getPaymentId() {
		return paymentId;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
