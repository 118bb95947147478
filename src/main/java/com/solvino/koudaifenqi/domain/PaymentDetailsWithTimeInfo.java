package com.solvino.koudaifenqi.domain;

/**
 * A payment details row: an entry (typeInfo 1) or a month header (typeInfo 2, type 1 = pinned).
 */
public class PaymentDetailsWithTimeInfo {

	private PaymentDetailsInfo detailsInfo;
	private int typeInfo;
	private int type;

	public PaymentDetailsWithTimeInfo(int typeInfo, PaymentDetailsInfo detailsInfo) {
		this.typeInfo = typeInfo;
		this.detailsInfo = detailsInfo;
		this.type = 1;
	}

	public PaymentDetailsWithTimeInfo(PaymentDetailsInfo detailsInfo) {
		this.detailsInfo = detailsInfo;
		this.typeInfo = 1;
	}

	public PaymentDetailsInfo getDetailsInfo() {
		return detailsInfo;
	}

	public int getType() {
		return type;
	}

	public int getTypeInfo() {
		return typeInfo;
	}
}
