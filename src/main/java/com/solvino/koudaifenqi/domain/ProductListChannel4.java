/*
 * Carries one entry of a product channel list, mostly as strings held for display. productType
 * picks the kind of row, and pinnedType changes only through its setter. The three constructors
 * fill different subsets: a short one with limits and counts, a long one with status, discount and
 * floating-rate values, and a longer one that delegates to the long one and adds the repayment
 * fields. Values no constructor takes, such as the corner tags, user_sum and invest_total, start
 * as 0 or null until their setters run.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A product row of a product channel list; cached in KdlcDB by categoryId.
 * productType: 1 savings, 12 fund, 2 and others products, 1829/1830/1832 section rows.
 */
public class ProductListChannel4 {

	/**
	 * Chosen per row by the caller; the class comment lists the known codes. Because it is an int,
	 * a row made by the no-argument constructor holds 0, which is none of those codes, until
	 * setProductType is called.
	 */
	private int productType;
	/**
	 * 0 unless setPinnedType runs; no constructor sets it.
	 */
	private int pinnedType;
	private String productID;
	private String title;
	private String name;
	private String status;
	private String totalMoney;
	private String successMoney;
	private String successNumber;
	private String isNovice;
	private String minInvestMoney;
	private String period;
	private String isDay;
	private String apr;
	private String summary;
	private String startTime;
	private String discount;
	private String floatingRate;
	private String startDesc;
	private String statusShow;
	/**
	 * The only numeric progress value. The other amounts and counts are kept as strings, so any
	 * arithmetic on them must parse them first and handle null or non-numeric text.
	 */
	private int successPercent;
	private String is_discount;
	private String discount_before;
	private String type;
	private String categoryId;
	private String floating_period;
	private String raise_end_desc;
	private String is_jmjsx;
	private String repayment_type;
	private String repayment_desc;
	private String project_classification;
	private String dailyInvestLimit;
	private String userInvestLimit;
	private String remainMoney;
	private String curInvestTimes;
	private String user_sum;
	private String invest_total;
	/**
	 * The four corner tags each pair an int code with a name. No constructor sets them, so the
	 * codes start at 0 and the names at null until their setters run.
	 */
	private int corner_novice_tag;
	private String corner_novice_tag_name;
	private int corner_discount_tag;
	private String corner_discount_tag_name;
	private int corner_text_tag;
	private String corner_text_tag_name;
	private int corner_second_tag;
	private String corner_second_tag_name;

	/**
	 * Leaves every field at 0 or null, so a row built this way depends wholly on setter calls.
	 */
	public ProductListChannel4() {
	}

	/**
	 * Fills sixteen values centred on limits and counts. productID, name, statusShow,
	 * successPercent and the discount fields stay at null or 0, so code that reads them for such a
	 * row must allow for that.
	 */
	public ProductListChannel4(int productType, String status, String totalMoney, String minInvestMoney, String apr, String period, String title, String dailyInvestLimit, String userInvestLimit, String summary, String successNumber, String remainMoney, String curInvestTimes, String categoryId, String startDesc, String project_classification) {
		this.productType = productType;
		this.status = status;
		this.totalMoney = totalMoney;
		this.minInvestMoney = minInvestMoney;
		this.apr = apr;
		this.period = period;
		this.title = title;
		this.dailyInvestLimit = dailyInvestLimit;
		this.userInvestLimit = userInvestLimit;
		this.summary = summary;
		this.successNumber = successNumber;
		this.remainMoney = remainMoney;
		this.curInvestTimes = curInvestTimes;
		this.categoryId = categoryId;
		this.startDesc = startDesc;
		this.project_classification = project_classification;
	}

	/**
	 * Fills 27 fields, but title, the two limit fields, remainMoney and curInvestTimes stay null.
	 * Rows from this constructor therefore carry name instead of title, the reverse of the
	 * sixteen-argument form.
	 */
	public ProductListChannel4(int productType, String productID, String name, String status, String totalMoney, String successMoney, String successNumber, String isNovice, String minInvestMoney, String period, String isDay, String apr, String summary, String startTime, String discount, String floatingRate, String startDesc, String statusShow, int successPercent, String is_discount, String discount_before, String type, String categoryId, String floating_period, String raise_end_desc, String is_jmjsx, String project_classification) {
		this.productType = productType;
		this.productID = productID;
		this.name = name;
		this.status = status;
		this.totalMoney = totalMoney;
		this.successMoney = successMoney;
		this.successNumber = successNumber;
		this.isNovice = isNovice;
		this.minInvestMoney = minInvestMoney;
		this.period = period;
		this.isDay = isDay;
		this.apr = apr;
		this.summary = summary;
		this.startTime = startTime;
		this.discount = discount;
		this.floatingRate = floatingRate;
		this.startDesc = startDesc;
		this.statusShow = statusShow;
		this.successPercent = successPercent;
		this.is_discount = is_discount;
		this.discount_before = discount_before;
		this.type = type;
		this.categoryId = categoryId;
		this.floating_period = floating_period;
		this.raise_end_desc = raise_end_desc;
		this.is_jmjsx = is_jmjsx;
		this.project_classification = project_classification;
	}

	public ProductListChannel4(int productType, String productID, String name, String status, String totalMoney, String successMoney, String successNumber, String isNovice, String minInvestMoney, String period, String isDay, String apr, String summary, String startTime, String discount, String floatingRate, String startDesc, String statusShow, int successPercent, String is_discount, String discount_before, String type, String categoryId, String floating_period, String raise_end_desc, String repayment_type, String repayment_desc, String project_classification) {
		// Passes null in the is_jmjsx slot, so every row built through this constructor has
		// is_jmjsx null.
		this(productType, productID, name, status, totalMoney, successMoney, successNumber, isNovice, minInvestMoney, period, isDay,
				apr, summary, startTime, discount, floatingRate, startDesc, statusShow, successPercent, is_discount, discount_before,
				type, categoryId, floating_period, raise_end_desc, null, project_classification);
		// Assigned after the this(...) call because Java requires the delegating call to come
		// first; the shared fields are therefore assigned in one place only.
		this.repayment_type = repayment_type;
		this.repayment_desc = repayment_desc;
	}

	public String getApr() {
		return apr;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public int getCorner_discount_tag() {
		return corner_discount_tag;
	}

	public String getCorner_discount_tag_name() {
		return corner_discount_tag_name;
	}

	public int getCorner_novice_tag() {
		return corner_novice_tag;
	}

	public String getCorner_novice_tag_name() {
		return corner_novice_tag_name;
	}

	public int getCorner_second_tag() {
		return corner_second_tag;
	}

	public String getCorner_second_tag_name() {
		return corner_second_tag_name;
	}

	public int getCorner_text_tag() {
		return corner_text_tag;
	}

	public String getCorner_text_tag_name() {
		return corner_text_tag_name;
	}

	public String getCurInvestTimes() {
		return curInvestTimes;
	}

	public String getDiscount() {
		return discount;
	}

	public String getDiscount_before() {
		return discount_before;
	}

	public String getFloatingRate() {
		return floatingRate;
	}

	public String getFloating_period() {
		return floating_period;
	}

	public String getInvest_total() {
		return invest_total;
	}

	public String getIsDay() {
		return isDay;
	}

	public String getIs_discount() {
		return is_discount;
	}

	public String getIs_jmjsx() {
		return is_jmjsx;
	}

	public String getMinInvestMoney() {
		return minInvestMoney;
	}

	/**
	 * Null for rows made by the sixteen-argument constructor unless setName is called, since that
	 * constructor fills title instead.
	 */
	public String getName() {
		return name;
	}

	public String getPeriod() {
		return period;
	}

	public int getPinnedType() {
		return pinnedType;
	}

	public String getProductID() {
		return productID;
	}

	public int getProductType() {
		return productType;
	}

	public String getProject_classification() {
		return project_classification;
	}

	public String getRaise_end_desc() {
		return raise_end_desc;
	}

	public String getRepayment_desc() {
		return repayment_desc;
	}

	public String getStartDesc() {
		return startDesc;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusShow() {
		return statusShow;
	}

	public String getSuccessMoney() {
		return successMoney;
	}

	public String getSuccessNumber() {
		return successNumber;
	}

	public int getSuccessPercent() {
		return successPercent;
	}

	public String getSummary() {
		return summary;
	}

	/**
	 * Null for rows made by the 27- or 28-argument constructors unless setTitle runs, since those
	 * fill name instead.
	 */
	public String getTitle() {
		return title;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public String getType() {
		return type;
	}

	public String getUser_sum() {
		return user_sum;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCorner_discount_tag(int corner_discount_tag) {
		this.corner_discount_tag = corner_discount_tag;
	}

	public void setCorner_discount_tag_name(String corner_discount_tag_name) {
		this.corner_discount_tag_name = corner_discount_tag_name;
	}

	public void setCorner_novice_tag(int corner_novice_tag) {
		this.corner_novice_tag = corner_novice_tag;
	}

	public void setCorner_novice_tag_name(String corner_novice_tag_name) {
		this.corner_novice_tag_name = corner_novice_tag_name;
	}

	public void setCorner_second_tag(int corner_second_tag) {
		this.corner_second_tag = corner_second_tag;
	}

	public void setCorner_second_tag_name(String corner_second_tag_name) {
		this.corner_second_tag_name = corner_second_tag_name;
	}

	public void setCorner_text_tag(int corner_text_tag) {
		this.corner_text_tag = corner_text_tag;
	}

	public void setCorner_text_tag_name(String corner_text_tag_name) {
		this.corner_text_tag_name = corner_text_tag_name;
	}

	public void setCurInvestTimes(String curInvestTimes) {
		this.curInvestTimes = curInvestTimes;
	}

	public void setFloatingRate(String floatingRate) {
		this.floatingRate = floatingRate;
	}

	/**
	 * invest_total and user_sum change only through their setters. No constructor takes them, so
	 * they read null until a caller sets them.
	 */
	public void setInvest_total(String invest_total) {
		this.invest_total = invest_total;
	}

	public void setMinInvestMoney(String minInvestMoney) {
		this.minInvestMoney = minInvestMoney;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPinnedType(int pinnedType) {
		this.pinnedType = pinnedType;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	/**
	 * Changes only the kind code. The other fields keep their values, so a caller switching the
	 * kind must also set the fields the new kind needs.
	 */
	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setProject_classification(String project_classification) {
		this.project_classification = project_classification;
	}

	public void setStatusShow(String statusShow) {
		this.statusShow = statusShow;
	}

	public void setSuccessNumber(String successNumber) {
		this.successNumber = successNumber;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUser_sum(String user_sum) {
		this.user_sum = user_sum;
	}
}
