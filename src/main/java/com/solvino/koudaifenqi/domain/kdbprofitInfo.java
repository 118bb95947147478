package com.solvino.koudaifenqi.domain;

/**
 * A row of the savings profits: the total (infoType 0) or one day (1, or 2 for a month header).
 */
public class kdbprofitInfo {

	private int id;
	private int infoType;
	private String kdb_date;
	private String kdb_money;
	private String kdb_profits;
	private String percentage;

	// The total row (infoType 0) shows kdb_profits and the day rows show kdb_money (the adapters
	// read them so), so the constructors store each value where its row reads it.
	public kdbprofitInfo(String kdb_profits) {
		this.kdb_profits = kdb_profits;
		this.infoType = 0;
	}

	public kdbprofitInfo(String kdb_date, String kdb_profits) {
		this.kdb_date = kdb_date;
		this.kdb_profits = kdb_profits;
		this.infoType = 0;
	}

	public kdbprofitInfo(int infoType, String kdb_date, String kdb_money, String percentage) {
		this.infoType = infoType;
		this.kdb_date = kdb_date;
		this.kdb_money = kdb_money;
		this.percentage = percentage;
	}

	public int getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getKdb_date() {
		return kdb_date;
	}

	public String getKdb_money() {
		return kdb_money;
	}

	public String getKdb_profits() {
		return kdb_profits;
	}

	public String getPercentage() {
		return percentage;
	}
}
