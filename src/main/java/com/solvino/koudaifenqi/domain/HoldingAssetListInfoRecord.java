/*
 * Holds a read-only holdings summary of twenty-one text fields. The class has getters for all of
 * them but no setters or filling constructor, so its values come only from parsing into the
 * fields, and missing entries stay null. Every value is a String, including the ones named for
 * money, percentages or dates. A caller that needs arithmetic must parse the text itself and must
 * cope with null or non-numeric text.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The holdings summary shown by the holdings list.
 */
public class HoldingAssetListInfoRecord {

	/**
	 * The RealPer and VirtualPer fields come in five name pairs: duein capital, duein profits,
	 * investing money, experience and kdb. The class keeps no link or check between the two
	 * members of a pair.
	 */
	private String dueinCapitalRealPer;
	private String dueinCapitalVirtualPer;
	private String dueinProfitsRealPer;
	private String dueinProfitsVirtualPer;
	private String financialFundsUrl;
	private String help_page;
	private String investingMoneyRealPer;
	private String investingMoneyVirtualPer;
	private String kdbDueinCapital;
	private String kdbDueinProfits;
	private String kdbExperienceMoney;
	/**
	 * The start and end dates are independent strings, and nothing here checks their format or
	 * that the start comes first.
	 */
	private String kdbExperienceMoneyEndDate;
	private String kdbExperienceMoneyStartDate;
	private String kdbExperienceRealPer;
	private String kdbExperienceVirtualPer;
	private String kdbInvestLimit;
	private String kdbInvestingMoney;
	private String kdbRealPer;
	private String kdbTotalMoney;
	private String kdbVirtualPer;
	private String totalHoldMoney;

	public HoldingAssetListInfoRecord() {
	}

	public String getDueinCapitalRealPer() {
		return dueinCapitalRealPer;
	}

	public String getDueinCapitalVirtualPer() {
		return dueinCapitalVirtualPer;
	}

	public String getDueinProfitsRealPer() {
		return dueinProfitsRealPer;
	}

	public String getDueinProfitsVirtualPer() {
		return dueinProfitsVirtualPer;
	}

	public String getFinancialFundsUrl() {
		return financialFundsUrl;
	}

	public String getHelp_page() {
		return help_page;
	}

	public String getInvestingMoneyRealPer() {
		return investingMoneyRealPer;
	}

	public String getInvestingMoneyVirtualPer() {
		return investingMoneyVirtualPer;
	}

	public String getKdbDueinCapital() {
		return kdbDueinCapital;
	}

	public String getKdbDueinProfits() {
		return kdbDueinProfits;
	}

	public String getKdbExperienceMoney() {
		return kdbExperienceMoney;
	}

	public String getKdbExperienceMoneyEndDate() {
		return kdbExperienceMoneyEndDate;
	}

	public String getKdbExperienceMoneyStartDate() {
		return kdbExperienceMoneyStartDate;
	}

	public String getKdbExperienceRealPer() {
		return kdbExperienceRealPer;
	}

	public String getKdbExperienceVirtualPer() {
		return kdbExperienceVirtualPer;
	}

	public String getKdbInvestLimit() {
		return kdbInvestLimit;
	}

	public String getKdbInvestingMoney() {
		return kdbInvestingMoney;
	}

	public String getKdbRealPer() {
		return kdbRealPer;
	}

	public String getKdbTotalMoney() {
		return kdbTotalMoney;
	}

	public String getKdbVirtualPer() {
		return kdbVirtualPer;
	}

	public String getTotalHoldMoney() {
		return totalHoldMoney;
	}
}
