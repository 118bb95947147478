/*
 * Describes one entry of a fund-holdings list, in one of two forms chosen by the constructor: a
 * summary carrying only a total trade amount, or a single fund position with its figures. infoType
 * records which form was built. Every money and value field is kept as the String it was given,
 * with no parsing or checks.
 */
package com.solvino.koudaifenqi.domain;

public class HoldingFundsInfo{

	/**
	 * No constructor sets id, so it stays 0 until setId is called.
	 */
	private int id;
	private String hid;
	private String flow_profit;
	private String market_value;
	private String holding_cost;
	private String fund_nav;
	private String balance;
	private String fund_name;
	private String tradeTotalMoney;
	/**
	 * 0 marks the summary row built from tradeTotalMoney, and 1 marks a fund position row. The
	 * no-argument constructor also leaves it at 0.
	 */
	private int infoType;
	private String type;
	
	/**
	 * Leaves every String null and infoType at 0, so by its tag the result looks like a summary
	 * row with no total.
	 */
	public HoldingFundsInfo(){
		
	}
	
	
	public HoldingFundsInfo(String tradeTotalMoney) {
		super();
		// Tags this as the summary form. The position fields stay null.
		this.setInfoType(0);
		this.tradeTotalMoney = tradeTotalMoney;
	}


	/**
	 * @param hid
	 * @param flow_profit
	 * @param market_value
	 * @param holding_cost
	 * @param fund_nav
	 * @param balance
	 * @param fund_name
	 * @param type
	 */
	public HoldingFundsInfo(String hid, String flow_profit,
			String market_value, String holding_cost, String fund_nav,
			String balance, String fund_name, String type) {
		super();
		// Tags this as the position form. tradeTotalMoney stays null.
		this.setInfoType(1);
		this.hid = hid;
		this.flow_profit = flow_profit;
		this.market_value = market_value;
		this.holding_cost = holding_cost;
		this.fund_nav = fund_nav;
		this.balance = balance;
		this.fund_name = fund_name;
		// type is an unparsed String and is separate from the int infoType tag.
		this.type = type;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public String getHid() {
		return hid;
	}
	public void setHid(String hid) {
		this.hid = hid;
	}
	public String getFlow_profit() {
		return flow_profit;
	}
	public void setFlow_profit(String flow_profit) {
		this.flow_profit = flow_profit;
	}
	public String getMarket_value() {
		return market_value;
	}
	public void setMarket_value(String market_value) {
		this.market_value = market_value;
	}
	public String getHolding_cost() {
		return holding_cost;
	}
	public void setHolding_cost(String holding_cost) {
		this.holding_cost = holding_cost;
	}
	public String getFund_nav() {
		return fund_nav;
	}
	public void setFund_nav(String fund_nav) {
		this.fund_nav = fund_nav;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getFund_name() {
		return fund_name;
	}
	public void setFund_name(String fund_name) {
		this.fund_name = fund_name;
	}
	
	public String getTradeTotalMoney() {
		return tradeTotalMoney;
	}
	public void setTradeTotalMoney(String tradeTotalMoney) {
		this.tradeTotalMoney = tradeTotalMoney;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
