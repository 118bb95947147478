/*
 * Holds one row of the transfer list as strings from the server, plus the int flag infoType that
 * tells a date header from a transfer. A new row counts as a transfer because infoType starts at
 * 0, and only setData_time or setPinnedType changes it. setDate stores the same label but leaves
 * the flag alone. Instances are Java-serialized, so the field set and serialVersionUID decide
 * whether stored copies still read back.
 */
package com.solvino.koudaifenqi.domain;

import java.io.Serializable;

/**
 * A row of the transfer zone: a date header (infoType 1) or a transfer (0); cached in KdlcDB.
 * setPinnedType sets infoType and setDate sets data_time, as the list parser and the adapter name them.
 */
public class ProductListCessionInfo implements Serializable {

	/**
	 * Kept fixed so serialized rows still read back after fields are added; changing a field's
	 * type makes rows stored earlier fail to read.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 0 for a transfer and 1 for a date header. As an int it starts at 0, so any row that never
	 * passes through setData_time or setPinnedType is treated as a transfer.
	 */
	private int infoType;
	private String id;
	private String investId;
	private String oldId;
	private String project_type;
	private String name;
	private String userName;
	private String apr;
	private String floating_rate;
	private String minInvestMoney;
	private String remainMoney;
	private String assginFee;
	private String assginRate;
	private String assgin_floating_rate;
	private String restDays;
	private String data_time;
	private String noCession;
	private String repay_date;
	private String repay_money;
	private String assign_start_date;
	private String growth_value;
	private String accumulatedCount;
	private String accumulatedAmount;
	/**
	 * Stays 0 until setCanReTransfer runs, just as is_self stays false until setIs_self runs;
	 * neither constructor sets them.
	 */
	private int canReTransfer;
	private boolean is_self;

	public ProductListCessionInfo() {
	}

	/**
	 * Fills only the ten fields given. Every other String stays null and infoType stays 0, so the
	 * row counts as a transfer and the remaining values must come through the setters.
	 */
	public ProductListCessionInfo(String id, String investId, String project_type, String assginFee, String assginRate, String restDays, String oldId, String apr, String name, String userName) {
		this.id = id;
		this.investId = investId;
		this.project_type = project_type;
		this.assginFee = assginFee;
		this.assginRate = assginRate;
		this.restDays = restDays;
		this.oldId = oldId;
		this.apr = apr;
		this.name = name;
		this.userName = userName;
	}

	public String getAccumulatedAmount() {
		return accumulatedAmount;
	}

	public String getAccumulatedCount() {
		return accumulatedCount;
	}

	public String getApr() {
		return apr;
	}

	public String getAssginFee() {
		return assginFee;
	}

	public String getAssginRate() {
		return assginRate;
	}

	public String getAssgin_floating_rate() {
		return assgin_floating_rate;
	}

	public String getAssign_start_date() {
		return assign_start_date;
	}

	public int getCanReTransfer() {
		return canReTransfer;
	}

	public String getData_time() {
		return data_time;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getGrowth_value() {
		return growth_value;
	}

	public String getId() {
		return id;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getInvestId() {
		return investId;
	}

	public String getName() {
		return name;
	}

	public String getNoCession() {
		return noCession;
	}

	public String getOldId() {
		return oldId;
	}

	public String getRepay_date() {
		return repay_date;
	}

	public String getRepay_money() {
		return repay_money;
	}

	public String getRestDays() {
		return restDays;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isIs_self() {
		return is_self;
	}

	public void setAccumulatedAmount(String accumulatedAmount) {
		this.accumulatedAmount = accumulatedAmount;
	}

	public void setAccumulatedCount(String accumulatedCount) {
		this.accumulatedCount = accumulatedCount;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public void setAssgin_floating_rate(String assgin_floating_rate) {
		this.assgin_floating_rate = assgin_floating_rate;
	}

	public void setAssign_start_date(String assign_start_date) {
		this.assign_start_date = assign_start_date;
	}

	public void setCanReTransfer(int canReTransfer) {
		this.canReTransfer = canReTransfer;
	}

	/** A row given a publish-date label is a date header. */
	public void setData_time(String data_time) {
		this.data_time = data_time;
		// Sets the flag here so the caller need not also call setPinnedType(1); a later
		// setPinnedType call still overrides it.
		this.infoType = 1;
	}

	/**
	 * Stores the label without touching infoType, so a transfer row can carry its date and still
	 * be treated as a transfer.
	 */
	public void setDate(String data_time) {
		this.data_time = data_time;
	}

	public void setFloating_rate(String floating_rate) {
		this.floating_rate = floating_rate;
	}

	public void setGrowth_value(String growth_value) {
		this.growth_value = growth_value;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_self(boolean is_self) {
		this.is_self = is_self;
	}

	public void setMinInvestMoney(String minInvestMoney) {
		this.minInvestMoney = minInvestMoney;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNoCession(String noCession) {
		this.noCession = noCession;
	}

	/**
	 * Overwrites whatever setData_time set. A setData_time call made afterwards forces the value
	 * back to 1, so the order of these two calls decides the row kind.
	 */
	public void setPinnedType(int infoType) {
		this.infoType = infoType;
	}

	public void setRemainMoney(String remainMoney) {
		this.remainMoney = remainMoney;
	}

	public void setRepay_date(String repay_date) {
		this.repay_date = repay_date;
	}

	public void setRepay_money(String repay_money) {
		this.repay_money = repay_money;
	}
}
