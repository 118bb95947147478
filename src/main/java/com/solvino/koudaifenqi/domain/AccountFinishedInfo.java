/*
 * Holds one invested-project record or a key/value line, with the constructor used deciding which
 * fields are filled. infoType is 1 for the four project constructors and 0 for the id-only and
 * key/value constructors. The no-argument one leaves it at the int default of 0. The project
 * constructors differ in coverage: one adds the repayment schedule, one covers APR, dates and
 * status label, and two carry purchase-time details. All amounts, rates and dates are kept as
 * unparsed Strings, and the class only stores and returns values.
 */
package com.solvino.koudaifenqi.domain;

/**
 * 账户已完成投资
 *
 */
public class AccountFinishedInfo {
	/**
	 * key and value are filled only by the two-string constructor, which sets infoType 0.
	 */
	private String key;//键
	private String value;//值
	private int infoType;
	/**
	 * Separate from profits_id: the int-only constructor sets this one, while the project
	 * constructors set profits_id instead.
	 */
	private int id;//id
	private int profits_id;//项目id
	private String project_name;//项目名称
	private String total_money;//待收金额
	private String status_label;//状态
	private String updated_at;		
	private String project_id; 		
	/**
	 * Filled only by the two constructors that take pId first, or by the setter.
	 */
	private String project_apr;//预期收益	
	private String interest_start_date;//起息日期
	private String last_repay_date;//到期日期	
	private String duein_profits;//待收收益
	private String invest_money;//已投金额
	private String btn_type;
	private String status;
	private String commission_charge;//购买结构性产品所支付的费用
	private String repayment_type;
	private String repayment_desc;
	private String has_done_profits;
	private String has_done_capital;
	private String next_repayment_date;
	/**
	 * Filled only by the two constructors that take it as their first argument; the others leave
	 * it null.
	 */
	private String pId;//判断项目类型
	
	/**
	 * All strings stay null, both ids 0 and infoType 0 until setters run.
	 */
	public AccountFinishedInfo(){		
	}
	
	/**
	 * 我的定期项目头部显示
	 * @param profits_id
	 * @param project_id
	 * @param project_name
	 * @param total_money
	 * @param duein_profits
	 * @param updated_at
	 * @param invest_money
	 * @param btn_type
	 * @param status
	 * @param commission_charge
	 */
	public AccountFinishedInfo(int profits_id,String project_id,String project_name,
			String total_money,String duein_profits,String updated_at,
			String invest_money,String btn_type,String status,String commission_charge) {
		// Sets updated_at, invest_money and commission_charge. It leaves project_apr,
		// interest_start_date, last_repay_date, status_label and pId null.
		super();
		setInfoType(1);
		this.profits_id = profits_id;
		this.project_id = project_id;
		this.project_name = project_name;
		this.total_money = total_money;		
		this.updated_at = updated_at;
		this.duein_profits = duein_profits;
		this.invest_money = invest_money;
		this.btn_type = btn_type;
		this.status = status;
		this.commission_charge = commission_charge;
	}
	
	/**
	 * 定期到期标尾部显示
	 * @param pId
	 * @param profits_id
	 * @param project_id
	 * @param project_apr
	 * @param project_name
	 * @param total_money
	 * @param duein_profits
	 * @param interest_start_date
	 * @param last_repay_date
	 * @param btn_type
	 * @param status_label
	 * @param status
	 * @param commission_charge
	 */
	public AccountFinishedInfo(String pId,int profits_id,String project_id,String project_apr,String project_name,
			String total_money,String duein_profits,String interest_start_date,String last_repay_date,
			String btn_type,String status_label,String status,String commission_charge,String repayment_type,String repayment_desc,
			String has_done_capital,String has_done_profits,String next_repayment_date) {
		// The widest form: the thirteen fields of the next constructor plus repayment_type,
		// repayment_desc, has_done_capital, has_done_profits and next_repayment_date.
		super();
		setInfoType(1);
		this.pId = pId;
		this.profits_id = profits_id;
		this.project_id = project_id;
		this.project_apr = project_apr;
		this.project_name = project_name;
		this.total_money = total_money;
		this.duein_profits = duein_profits;
		this.interest_start_date = interest_start_date;
		this.last_repay_date = last_repay_date;
		this.btn_type = btn_type;
		this.status_label = status_label;
		this.status = status;
		this.commission_charge = commission_charge;
		this.repayment_type = repayment_type;
		this.repayment_desc = repayment_desc;
		this.has_done_capital = has_done_capital;
		this.has_done_profits = has_done_profits;
		this.next_repayment_date = next_repayment_date;		
	}
		
	/**
	 * 广交会项目信息显示
	 * @param pId
	 * @param profits_id
	 * @param project_id
	 * @param project_apr
	 * @param project_name
	 * @param total_money
	 * @param duein_profits
	 * @param interest_start_date
	 * @param last_repay_date
	 * @param btn_type
	 * @param status_label
	 * @param status
	 * @param commission_charge
	 */
	public AccountFinishedInfo(String pId,int profits_id,String project_id,String project_apr,String project_name,
			String total_money,String duein_profits,String interest_start_date,String last_repay_date,
			String btn_type,String status_label,String status,String commission_charge) {
		// Same as the widest form, but the five repayment fields stay null; updated_at and
		// invest_money are set by neither of these two.
		super();
		setInfoType(1);
		this.pId = pId;
		this.profits_id = profits_id;
		this.project_id = project_id;
		this.project_apr = project_apr;
		this.project_name = project_name;
		this.total_money = total_money;
		this.duein_profits = duein_profits;
		this.interest_start_date = interest_start_date;
		this.last_repay_date = last_repay_date;
		this.btn_type = btn_type;
		this.status_label = status_label;
		this.status = status;
		this.commission_charge = commission_charge;
	}
	
	/**
	 * 定期项目头部显示
	 * @param profits_id
	 * @param project_id
	 * @param project_name
	 * @param updated_at
	 * @param invest_money
	 * @param status
	 */
	public AccountFinishedInfo(int profits_id,String project_id,String project_name,	
			String updated_at,String invest_money,String status) {
		// The smallest project form: only ids, name, update time, invested amount and status.
		// total_money, duein_profits and commission_charge stay null.
		super();
		setInfoType(1);
		this.profits_id = profits_id;
		this.project_id = project_id;
		this.project_name = project_name;		
		this.updated_at = updated_at;
		this.invest_money = invest_money;
		this.status = status;
	}
	
	/**
	 * Sets id, not profits_id, and leaves every string null; infoType 0 puts it in the same group
	 * as key/value lines.
	 */
	public AccountFinishedInfo(int id) {
		super();
		this.id = id;
		setInfoType(0);
	}
	
	/**
	 * Only key and value are set; id and profits_id stay 0.
	 */
	public AccountFinishedInfo(String key, String value) {
		super();
		setInfoType(0);
		this.key = key;
		this.value = value;
	}
	
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns 0 for objects built by the id-only, key/value or no-argument constructors.
	 */
	public int getProfits_id() {
		return profits_id;
	}

	public void setProfits_id(int profits_id) {
		this.profits_id = profits_id;
	}

	public String getProject_name() {
		return project_name;
	}

	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public String getTotal_money() {
		return total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public String getStatus_label() {
		return status_label;
	}

	public void setStatus_label(String status_label) {
		this.status_label = status_label;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public String getProject_apr() {
		return project_apr;
	}

	public void setProject_apr(String project_apr) {
		this.project_apr = project_apr;
	}

	public String getInterest_start_date() {
		return interest_start_date;
	}

	public void setInterest_start_date(String interest_start_date) {
		this.interest_start_date = interest_start_date;
	}

	public String getLast_repay_date() {
		return last_repay_date;
	}

	public void setLast_repay_date(String last_repay_date) {
		this.last_repay_date = last_repay_date;
	}

	public String getDuein_profits() {
		return duein_profits;
	}

	public void setDuein_profits(String duein_profits) {
		this.duein_profits = duein_profits;
	}

	public String getInvest_money() {
		return invest_money;
	}

	public void setInvest_money(String invest_money) {
		this.invest_money = invest_money;
	}

	public String getBtn_type() {
		return btn_type;
	}

	public void setBtn_type(String btn_type) {
		this.btn_type = btn_type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 1 or 0 as the constructors set it; setInfoType can change it afterwards.
	 */
	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	/**
	 * Null unless one of the three constructors that take commission_charge, or the setter, filled
	 * it.
	 */
	public String getCommission_charge() {
		return commission_charge;
	}

	public void setCommission_charge(String commission_charge) {
		this.commission_charge = commission_charge;
	}
	
	public String getRepayment_type() {
		return repayment_type;
	}

	public void setRepayment_type(String repayment_type) {
		this.repayment_type = repayment_type;
	}

	public String getRepayment_desc() {
		return repayment_desc;
	}

	public void setRepayment_desc(String repayment_desc) {
		this.repayment_desc = repayment_desc;
	}

	public String getHas_done_capital() {
		return has_done_capital;
	}

	public void setHas_done_capital(String has_done_capital) {
		this.has_done_capital = has_done_capital;
	}

	public String getHas_done_profits() {
		return has_done_profits;
	}

	public void setHas_done_profits(String has_done_profits) {
		this.has_done_profits = has_done_profits;
	}

	/**
	 * Only the widest constructor or the setter fills this; objects from the other constructors
	 * return null.
	 */
	public String getNext_repayment_date() {
		return next_repayment_date;
	}

	public void setNext_repayment_date(String next_repayment_date) {
		this.next_repayment_date = next_repayment_date;
	}

}
