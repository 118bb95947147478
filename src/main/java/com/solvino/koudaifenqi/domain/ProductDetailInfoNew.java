/*
 * Holds a product's full detail as a mutable bean: each field is filled through its own setter,
 * mostly as unparsed text, and read back through getters. ProductBaseInfo.getFromProduct is the
 * shown reader that turns it into invest-screen data. It takes the id, name, rates, novice flag
 * and voucher flag as they are, divides minInvestMoney and the totalMoney-minus-successMoney gap
 * by 100 into whole yuan, and joins period with a day or month unit chosen by isDay. The
 * description sections live in a list that is created empty and filled through its getter.
 */
package com.solvino.koudaifenqi.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail of a product; cached in KdlcDB.
 */
public class ProductDetailInfoNew {

	/**
	 * Created empty and with no setter, so description sections are added through the list that
	 * getProductDetailInfoDescList returns; it is never null.
	 */
	private List<ProductDetailInfoDesc> productDetailInfoDescList = new ArrayList<ProductDetailInfoDesc>();
	private String activity_content;
	private String activity_title;
	private String activity_url;
	private String additionalContent;
	/**
	 * apr and floating_rate are text copied unchanged by getFromProduct; no rounding or parsing
	 * happens on that path.
	 */
	private String apr;
	private String bankApr;
	/**
	 * channelID is an int that defaults to 0 and is passed through as set.
	 */
	private int channelID;
	private String cornerText;
	private String discount;
	private String discount_before;
	private String early_invest_word;
	private String effectTime;
	private String floating_period;
	private String floating_rate;
	private String instruction;
	private String interestDate;
	/**
	 * getFromProduct appends "天" (days) to period when this is exactly "1", and "个月" (months)
	 * otherwise, so null, "0" or any other text all read as months. For example, period "30" with
	 * isDay "1" gives "30天", and period "12" with isDay "0" gives "12个月".
	 */
	private String isDay;
	private String isGenerateReward;
	/**
	 * getFromProduct copies isNovice as is into ProductBaseInfo, unlike the cession and savings
	 * paths there, which fix it to "0".
	 */
	private String isNovice;
	private String isTransfer;
	private String is_discount;
	private String lastRepayDate;
	private String last_invest_word;
	private String max_invest_word;
	/**
	 * ProductBaseInfo.getFromProduct reads this as cents, dividing by 100 and truncating toward
	 * zero: "10000" becomes "100" and "150" becomes "1". Text that is not a number, null included,
	 * is passed on unchanged.
	 */
	private String minInvestMoney;
	private String minInvestMoneyMessage;
	private String name;
	/**
	 * now_time and start_time are longs set and read as given; no unit or comparison between them
	 * is applied in this class.
	 */
	private long now_time;
	private String period;
	/**
	 * An int that reads 0 until set. getFromProduct turns it into text with String.valueOf and
	 * labels the product "project" whatever the id, 0 included.
	 */
	private int productId;
	private String productType;
	private String productTypeValue;
	private String project_is_share;
	private String project_share_url;
	private String protocol;
	private String publishAt;
	private String repayAt;
	private String repayDate;
	private String repaymentMark;
	private String repayment_type;
	private String riskControlDesc;
	private String riskControlManaged;
	private String riskControlRepay;
	private String riskControlWarrant;
	private String share_url;
	private String start_desc;
	private long start_time;
	private String status;
	/**
	 * successMoney and totalMoney are cents as text. getFromProduct computes (total - success) /
	 * 100, truncated, so total "500000" and success "200000" give left money "3000". If either is
	 * null or not a number, the left money becomes the empty string.
	 */
	private String successMoney;
	private String successNum;
	/**
	 * successPercent is a long set as given; no percentage is computed from successMoney and
	 * totalMoney here.
	 */
	private long successPercent;
	private String summary;
	private String totalMoney;
	private String transferDate;
	private String trustExplain;
	private String type;
	private String typeList;
	private String virtualMoney;
	private String virtualSuccessMoney;
	/**
	 * Defaults to false, and getFromProduct copies it straight into the invest screen's data.
	 */
	private boolean voucher_support;

	/**
	 * Leaves every String null, the numbers 0, voucher_support false and the description list
	 * empty; all other state comes from the setters.
	 */
	public ProductDetailInfoNew() {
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

	public String getBankApr() {
		return bankApr;
	}

	public int getChannelID() {
		return channelID;
	}

	/**
	 * discount, discount_before and is_discount are separate texts; no discounted value is derived
	 * from them in this class.
	 */
	public String getDiscount() {
		return discount;
	}

	public String getDiscount_before() {
		return discount_before;
	}

	public String getEarly_invest_word() {
		return early_invest_word;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getInterestDate() {
		return interestDate;
	}

	public String getIsDay() {
		return isDay;
	}

	public String getIsNovice() {
		return isNovice;
	}

	public String getIs_discount() {
		return is_discount;
	}

	public String getLastRepayDate() {
		return lastRepayDate;
	}

	public String getLast_invest_word() {
		return last_invest_word;
	}

	public String getMax_invest_word() {
		return max_invest_word;
	}

	public String getMinInvestMoneyMessage() {
		return minInvestMoneyMessage;
	}

	public String getName() {
		return name;
	}

	public long getNow_time() {
		return now_time;
	}

	public String getPeriod() {
		return period;
	}

	public List<ProductDetailInfoDesc> getProductDetailInfoDescList() {
		return productDetailInfoDescList;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductType() {
		return productType;
	}

	public String getProductTypeValue() {
		return productTypeValue;
	}

	public String getProject_is_share() {
		return project_is_share;
	}

	public String getProject_share_url() {
		return project_share_url;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getRepayDate() {
		return repayDate;
	}

	public String getRepaymentMark() {
		return repaymentMark;
	}

	public String getRepayment_type() {
		return repayment_type;
	}

	public String getRiskControlManaged() {
		return riskControlManaged;
	}

	public String getRiskControlRepay() {
		return riskControlRepay;
	}

	public String getRiskControlWarrant() {
		return riskControlWarrant;
	}

	public String getShare_url() {
		return share_url;
	}

	public String getStart_desc() {
		return start_desc;
	}

	public long getStart_time() {
		return start_time;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * getFromProduct reads this together with getTotalMoney; both have to be numeric text for the
	 * left-money result to be a number.
	 */
	public String getSuccessMoney() {
		return successMoney;
	}

	public String getSuccessNum() {
		return successNum;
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

	public void setChannelID(int channelID) {
		this.channelID = channelID;
	}

	public void setCornerText(String cornerText) {
		this.cornerText = cornerText;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setDiscount_before(String discount_before) {
		this.discount_before = discount_before;
	}

	public void setEarly_invest_word(String early_invest_word) {
		this.early_invest_word = early_invest_word;
	}

	public void setEffectTime(String effectTime) {
		this.effectTime = effectTime;
	}

	public void setFloating_period(String floating_period) {
		this.floating_period = floating_period;
	}

	public void setFloating_rate(String floating_rate) {
		this.floating_rate = floating_rate;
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

	public void setIsGenerateReward(String isGenerateReward) {
		this.isGenerateReward = isGenerateReward;
	}

	public void setIsNovice(String isNovice) {
		this.isNovice = isNovice;
	}

	public void setIsTransfer(String isTransfer) {
		this.isTransfer = isTransfer;
	}

	public void setIs_discount(String is_discount) {
		this.is_discount = is_discount;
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

	public void setMinInvestMoneyMessage(String minInvestMoneyMessage) {
		this.minInvestMoneyMessage = minInvestMoneyMessage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNow_time(long now_time) {
		this.now_time = now_time;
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

	public void setProductTypeValue(String productTypeValue) {
		this.productTypeValue = productTypeValue;
	}

	public void setProject_is_share(String project_is_share) {
		this.project_is_share = project_is_share;
	}

	public void setProject_share_url(String project_share_url) {
		this.project_share_url = project_share_url;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setPublishAt(String publishAt) {
		this.publishAt = publishAt;
	}

	public void setRepayAt(String repayAt) {
		this.repayAt = repayAt;
	}

	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}

	public void setRepaymentMark(String repaymentMark) {
		this.repaymentMark = repaymentMark;
	}

	public void setRepayment_type(String repayment_type) {
		this.repayment_type = repayment_type;
	}

	public void setRiskControlDesc(String riskControlDesc) {
		this.riskControlDesc = riskControlDesc;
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

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setStart_desc(String start_desc) {
		this.start_desc = start_desc;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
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

	public void setSuccessPercent(long successPercent) {
		this.successPercent = successPercent;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	public void setTrustExplain(String trustExplain) {
		this.trustExplain = trustExplain;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeList(String typeList) {
		this.typeList = typeList;
	}

	public void setVirtualMoney(String virtualMoney) {
		this.virtualMoney = virtualMoney;
	}

	public void setVirtualSuccessMoney(String virtualSuccessMoney) {
		this.virtualSuccessMoney = virtualSuccessMoney;
	}

	/**
	 * Setting this is how voucher support reaches ProductBaseInfo, since getFromProduct reads it
	 * through isVoucher_support.
	 */
	public void setVoucher_support(boolean voucher_support) {
		this.voucher_support = voucher_support;
	}

	/**
	 * Returns the raw cents text; the conversion to whole yuan happens in ProductBaseInfo's yuan
	 * helper, not here.
	 */
	public String getMinInvestMoney() {
		return minInvestMoney;
	}

	/**
	 * floating_period plays no part in getFromProduct, which builds its time text from period and
	 * isDay instead.
	 */
	public String getFloating_period() {
		return floating_period;
	}

	public boolean isVoucher_support() {
		return voucher_support;
	}

	/**
	 * type here is the detail's own text; getFromProduct does not copy it and sets its own type to
	 * "project".
	 */
	public String getType() {
		return type;
	}
}
