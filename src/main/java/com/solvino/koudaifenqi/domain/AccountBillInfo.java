/*
 * Holds one account-movement record whose filled fields depend on the constructor used, with
 * infoType marking the shape. It is 0 for the id/amount/date form, 1 for the project/title/money
 * entry and 2 for a monthly label. The totals constructor and the no-argument one do not set
 * infoType, so it stays at the int default of 0. Every amount and date is kept as an unparsed
 * String, and the class only stores and returns values.
 */
package com.solvino.koudaifenqi.domain;

/**
 * 动账信息
 *
 */
public class AccountBillInfo extends BaseDomain{

	private int id;//id
	/**
	 * Set by three constructors or by setInfoType. It is 0 unless changed, so a totals object and
	 * an id object both report type 0.
	 */
	private int infoType;
	private String investment;//累计投资
	private String total_into;//累计收益
	private String data;//日期
	private String total_money; //累计转入
	private String total_withdrawal;//累计提现
	private String intoMoney; // 转入金额
	private String rolloutMoney; // 提现金额
	private String earningsMoney; // 收益金额
	private String project_id; 		
	private String title;//动账标题
	private String money;//动账金额
	private String type;
	private String monthly;
	
	
	/**
	 * Leaves every string null, id 0 and infoType 0; fields come only from the setters.
	 */
	public AccountBillInfo(){		
	}
	
	/*金额显示*/
	public AccountBillInfo(String investment, String total_into,
			String data, String total_money, String total_withdrawal,
			String intoMoney, String rolloutMoney, String earningsMoney) {
		// Fills only the cumulative totals, the three movement amounts and the date; id,
		// project_id, title, money, type and monthly stay null, and infoType keeps 0.
		super();
		this.investment = investment;
		this.total_into = total_into;
		this.data = data;
		this.total_money = total_money;
		this.total_withdrawal = total_withdrawal;
		this.intoMoney = intoMoney;
		this.rolloutMoney = rolloutMoney;
		this.earningsMoney = earningsMoney;
	}

	/**
	 * 我的动账非金额内容显示
	 */
	public AccountBillInfo(int id, String intoMoney, String rolloutMoney,String earningsMoney,
			String data) {
		super();
		// 0 here matches the default, so this form and the totals form cannot be told apart by
		// infoType alone.
		setInfoType(0);
		this.id = id;
		this.intoMoney = intoMoney;
		this.rolloutMoney = rolloutMoney;
		this.earningsMoney = earningsMoney;
		this.data = data;
	}
	

	public AccountBillInfo(String monthly) {
		super();
		// Only monthly is set; every other field is null and id is 0.
		setInfoType(2);
		this.monthly = monthly;
	}
	
	public AccountBillInfo(String project_id, String title,
			String money,String data, String type) {
		super();
		// The entry form stores its date in data, the same field the other forms use.
		setInfoType(1);
		this.project_id = project_id;
		this.title = title;
		this.money = money;
		this.data = data;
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

	public String getInvestment() {
		return investment;
	}

	public void setInvestment(String investment) {
		this.investment = investment;
	}

	public String getTotal_into() {
		return total_into;
	}

	public void setTotal_into(String total_into) {
		this.total_into = total_into;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getTotal_money() {
		return total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public String getTotal_withdrawal() {
		return total_withdrawal;
	}

	public void setTotal_withdrawal(String total_withdrawal) {
		this.total_withdrawal = total_withdrawal;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIntoMoney() {
		return intoMoney;
	}

	public void setIntoMoney(String intoMoney) {
		this.intoMoney = intoMoney;
	}

	public String getRolloutMoney() {
		return rolloutMoney;
	}

	public void setRolloutMoney(String rolloutMoney) {
		this.rolloutMoney = rolloutMoney;
	}

	public String getEarningsMoney() {
		return earningsMoney;
	}

	public void setEarningsMoney(String earningsMoney) {
		this.earningsMoney = earningsMoney;
	}
	
	public String getMonthly() {
		return monthly;
	}

	public void setMonthly(String monthly) {
		this.monthly = monthly;
	}

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
}
