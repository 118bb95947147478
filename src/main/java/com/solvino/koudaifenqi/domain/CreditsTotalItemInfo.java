package com.solvino.koudaifenqi.domain;

/**
 * A points history row: the total (typeInfo 0), an entry (1) or a month header (2).
 * type is 1 only for rows built with a typeInfo and an entry, i.e. the pinned month headers.
 */
public class CreditsTotalItemInfo {

	private CreditsHistoryItem creditsHistoryItem;
	private int typeInfo;
	private String intergration;
	private int type;

	public CreditsTotalItemInfo(String intergration, int typeInfo) {
		this.intergration = intergration;
		this.typeInfo = typeInfo;
	}

	public CreditsTotalItemInfo(CreditsHistoryItem creditsHistoryItem, int typeInfo) {
		this.creditsHistoryItem = creditsHistoryItem;
		this.typeInfo = typeInfo;
		this.type = 1;
	}

	public CreditsTotalItemInfo(CreditsHistoryItem creditsHistoryItem) {
		this.creditsHistoryItem = creditsHistoryItem;
		this.typeInfo = 1;
	}

	public CreditsHistoryItem getCreditsHistoryItem() {
		return creditsHistoryItem;
	}

	public String getIntergration() {
		return intergration;
	}

	public int getType() {
		return type;
	}

	public int getTypeInfo() {
		return typeInfo;
	}
}
