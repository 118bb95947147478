/*
 * Holds what an investment came to. A screen fills it through the setters, it travels between
 * components as a Parcelable, and toShareInfo turns it into a ShareInfo. writeToParcel and the
 * Parcel constructor handle the same eleven strings in the same order, and CREATOR connects that
 * constructor to Android's unparcelling. No constructor takes field values, so a new instance has
 * every field null until a setter runs.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an investment came to, shown by the invest success screen.
 */
public class InvestResultInfo implements Parcelable {

	private String projectName;
	private String projectTypeDesc;
	private String apr;
	private String investMoney;
	private String investDate;
	private String startDate;
	private String startDesc;
	private String endDate;
	private String endDesc;
	private String successTipWithVoucher;
	private String url;

	public InvestResultInfo() {
	}

	/**
	 * The reads must match writeToParcel one for one. Because all eleven fields are strings, a
	 * reordering would not fail; the values would silently move into the wrong fields.
	 */
	protected InvestResultInfo(Parcel in) {
		projectName = in.readString();
		projectTypeDesc = in.readString();
		apr = in.readString();
		investMoney = in.readString();
		investDate = in.readString();
		startDate = in.readString();
		startDesc = in.readString();
		endDate = in.readString();
		endDesc = in.readString();
		successTipWithVoucher = in.readString();
		url = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because only strings are written and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(projectName);
		dest.writeString(projectTypeDesc);
		dest.writeString(apr);
		dest.writeString(investMoney);
		dest.writeString(investDate);
		dest.writeString(startDate);
		dest.writeString(startDesc);
		dest.writeString(endDate);
		dest.writeString(endDesc);
		dest.writeString(successTipWithVoucher);
		dest.writeString(url);
	}

	public static final Parcelable.Creator<InvestResultInfo> CREATOR = new Parcelable.Creator<InvestResultInfo>() {
		@Override
		public InvestResultInfo createFromParcel(Parcel in) {
			return new InvestResultInfo(in);
		}

		@Override
		public InvestResultInfo[] newArray(int size) {
			return new InvestResultInfo[size];
		}
	};

	/**
	 * Uses three of the eleven fields. projectName goes first, projectTypeDesc goes both second
	 * and fourth, url goes third, and null is passed fifth. The amount, dates, apr and voucher tip
	 * are not carried over.
	 */
	public ShareInfo toShareInfo() {
		return new ShareInfo(projectName, projectTypeDesc, url, projectTypeDesc, null);
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndDesc(String endDesc) {
		this.endDesc = endDesc;
	}

	public void setInvestDate(String investDate) {
		this.investDate = investDate;
	}

	public void setInvestMoney(String investMoney) {
		this.investMoney = investMoney;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setProjectTypeDesc(String projectTypeDesc) {
		this.projectTypeDesc = projectTypeDesc;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartDesc(String startDesc) {
		this.startDesc = startDesc;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getProjectTypeDesc() {
		return projectTypeDesc;
	}

	public String getApr() {
		return apr;
	}

	public String getInvestMoney() {
		return investMoney;
	}

	public String getInvestDate() {
		return investDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartDesc() {
		return startDesc;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndDesc() {
		return endDesc;
	}

	public String getSuccessTipWithVoucher() {
		return successTipWithVoucher;
	}

	public void setSuccessTipWithVoucher(String successTipWithVoucher) {
		this.successTipWithVoucher = successTipWithVoucher;
	}
}
