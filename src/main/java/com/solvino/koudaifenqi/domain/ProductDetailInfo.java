/*
 * Holds a trust product's detail as a mutable bean. Its fields are filled one by one through
 * setters and read back through getters, with no checks or conversion in between. Every field
 * except productId is a String kept exactly as given, so numbers, dates and flags pass through
 * unparsed. productId is an int that reads 0 until setProductId is called. Only part of the fields
 * have getters; the rest are held by their setters alone.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The detail of a trust product; cached in KdlcDB by productId.
 */
public class ProductDetailInfo {

	/**
	 * The three activity fields (content, title and link) are independent here, so one may be set
	 * while the others stay null.
	 */
	private String activity_content;
	private String activity_title;
	private String activity_url;
	private String additionalContent;
	/**
	 * apr and floating_rate are text, not numbers, so values such as "8.5" and "8.50" stay
	 * distinct and no rounding happens in this class.
	 */
	private String apr;
	private String bankApr;
	private String benefits_desc;
	private String early_invest_word;
	private String effectTime;
	private String floating_rate;
	private String hot_service;
	private String instruction;
	private String interestDate;
	/**
	 * isDay, like the other flag-like fields here (isNovice, status, project_is_share), is a
	 * String, so any test against it has to compare text.
	 */
	private String isDay;
	private String isNovice;
	private String lastRepayDate;
	private String last_invest_word;
	private String max_invest_word;
	private String minInvestMoney;
	private String name;
	private String period;
	/**
	 * The only numeric field; as an int it defaults to 0, which cannot be told apart from an
	 * explicit id of 0.
	 */
	private int productId;
	private String productType;
	private String project_is_share;
	private String project_share_url;
	private String publishAt;
	private String repayDate;
	private String repaymentMark;
	private String riskControlManaged;
	private String riskControlRepay;
	private String riskControlWarrant;
	private String risk_control_desc;
	private String share_url;
	private String start_desc;
	private String status;
	/**
	 * successMoney and totalMoney are separate texts; no sum, difference or percent is derived
	 * from them here, so any remaining amount has to be worked out by whoever reads them.
	 */
	private String successMoney;
	private String successNum;
	private String summary;
	private String totalMoney;
	private String type;

	/**
	 * Leaves every String null and productId 0; the object is built up entirely through the
	 * setters below.
	 */
	public ProductDetailInfo() {
	}

	public String getActivity_content() {
		return activity_content;
	}

	public String getActivity_title() {
		return activity_title;
	}

	public String getActivity_url() {
		return activity_url;
	}

	public String getAdditionalContent() {
		return additionalContent;
	}

	public String getApr() {
		return apr;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns 0 when no id has been set.
	 */
	public int getProductId() {
		return productId;
	}

	public String getProject_is_share() {
		return project_is_share;
	}

	public String getProject_share_url() {
		return project_share_url;
	}

	public String getShare_url() {
		return share_url;
	}

	/**
	 * Returns the raw text set, or null when it was never set; no status values are interpreted
	 * here.
	 */
	public String getStatus() {
		return status;
	}

	public String getSuccessMoney() {
		return successMoney;
	}

	public String getSummary() {
		return summary;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setActivity_content(String activity_content) {
		this.activity_content = activity_content;
	}

	public void setActivity_title(String activity_title) {
		this.activity_title = activity_title;
	}

	public void setActivity_url(String activity_url) {
		this.activity_url = activity_url;
	}

	public void setAdditionalContent(String additionalContent) {
		this.additionalContent = additionalContent;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public void setBankApr(String bankApr) {
		this.bankApr = bankApr;
	}

	public void setBenefits_desc(String benefits_desc) {
		this.benefits_desc = benefits_desc;
	}

	public void setEarly_invest_word(String early_invest_word) {
		this.early_invest_word = early_invest_word;
	}

	public void setEffectTime(String effectTime) {
		this.effectTime = effectTime;
	}

	public void setFloating_rate(String floating_rate) {
		this.floating_rate = floating_rate;
	}

	public void setHot_service(String hot_service) {
		this.hot_service = hot_service;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public void setInterestDate(String interestDate) {
		this.interestDate = interestDate;
	}

	public void setIsDay(String isDay) {
		this.isDay = isDay;
	}

	public void setIsNovice(String isNovice) {
		this.isNovice = isNovice;
	}

	public void setLastRepayDate(String lastRepayDate) {
		this.lastRepayDate = lastRepayDate;
	}

	public void setLast_invest_word(String last_invest_word) {
		this.last_invest_word = last_invest_word;
	}

	public void setMax_invest_word(String max_invest_word) {
		this.max_invest_word = max_invest_word;
	}

	public void setMinInvestMoney(String minInvestMoney) {
		this.minInvestMoney = minInvestMoney;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setProject_is_share(String project_is_share) {
		this.project_is_share = project_is_share;
	}

	public void setProject_share_url(String project_share_url) {
		this.project_share_url = project_share_url;
	}

	public void setPublishAt(String publishAt) {
		this.publishAt = publishAt;
	}

	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}

	public void setRepaymentMark(String repaymentMark) {
		this.repaymentMark = repaymentMark;
	}

	public void setRiskControlManaged(String riskControlManaged) {
		this.riskControlManaged = riskControlManaged;
	}

	public void setRiskControlRepay(String riskControlRepay) {
		this.riskControlRepay = riskControlRepay;
	}

	public void setRiskControlWarrant(String riskControlWarrant) {
		this.riskControlWarrant = riskControlWarrant;
	}

	public void setRisk_control_desc(String risk_control_desc) {
		this.risk_control_desc = risk_control_desc;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setStart_desc(String start_desc) {
		this.start_desc = start_desc;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuccessMoney(String successMoney) {
		this.successMoney = successMoney;
	}

	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setType(String type) {
		this.type = type;
	}
}
