/*
 * Holds a personal custom product's detail, filled field by field through setters and carried
 * between Android components as a Parcel. writeToParcel writes the twenty fields in one fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android uses to rebuild an instance, and it delegates to that constructor. Any field added to
 * the class has to be written and read at the same position in both, or every later value shifts
 * into the wrong field.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The detail of a personal custom product; cached in KdlcDB.
 */
public class PersonalCustomizeDetailInfo implements Parcelable {

	private String activity_content;
	private String activity_title;
	private String activity_url;
	/**
	 * apr is the only double; it is written with writeDouble and must be read with readDouble at
	 * the same slot.
	 */
	private double apr;
	private String btn_desc;
	private String detail_desc;
	private String detail_url;
	private String floating_rate;
	private String invest_desc;
	/**
	 * min_invest_money is a long, with min_invest_money_desc as its separate text form; the two
	 * are set independently here.
	 */
	private long min_invest_money;
	private String min_invest_money_desc;
	/**
	 * period is an int, so the Parcel carries it with writeInt and readInt; period_desc holds its
	 * text separately.
	 */
	private int period;
	private String period_desc;
	private String personal_invest;
	private String project_is_share;
	private String project_share_url;
	private String share_url;
	private String summary;
	/**
	 * sys_time is carried through the Parcel with writeLong and readLong and is set through
	 * setSys_time.
	 */
	private long sys_time;
	private String title;

	/**
	 * Leaves every String null and the numbers 0, for building the object through the setters.
	 */
	public PersonalCustomizeDetailInfo() {
	}

	/**
	 * Reads in exactly writeToParcel's order, with each string, double, long and int call matching
	 * the written type; a mismatch would read the bytes of one field as another. Strings written
	 * as null come back as null.
	 */
	protected PersonalCustomizeDetailInfo(Parcel in) {
		activity_content = in.readString();
		activity_title = in.readString();
		activity_url = in.readString();
		apr = in.readDouble();
		btn_desc = in.readString();
		detail_desc = in.readString();
		detail_url = in.readString();
		floating_rate = in.readString();
		invest_desc = in.readString();
		min_invest_money = in.readLong();
		min_invest_money_desc = in.readString();
		period = in.readInt();
		period_desc = in.readString();
		personal_invest = in.readString();
		project_is_share = in.readString();
		project_share_url = in.readString();
		share_url = in.readString();
		summary = in.readString();
		sys_time = in.readLong();
		title = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the format the Parcel constructor depends on; flags is not
		// consulted.
		dest.writeString(activity_content);
		dest.writeString(activity_title);
		dest.writeString(activity_url);
		dest.writeDouble(apr);
		dest.writeString(btn_desc);
		dest.writeString(detail_desc);
		dest.writeString(detail_url);
		dest.writeString(floating_rate);
		dest.writeString(invest_desc);
		dest.writeLong(min_invest_money);
		dest.writeString(min_invest_money_desc);
		dest.writeInt(period);
		dest.writeString(period_desc);
		dest.writeString(personal_invest);
		dest.writeString(project_is_share);
		dest.writeString(project_share_url);
		dest.writeString(share_url);
		dest.writeString(summary);
		dest.writeLong(sys_time);
		dest.writeString(title);
	}

	/**
	 * Android looks up this public static field by the name CREATOR when unparcelling, so it must
	 * keep that name and type.
	 */
	public static final Parcelable.Creator<PersonalCustomizeDetailInfo> CREATOR = new Parcelable.Creator<PersonalCustomizeDetailInfo>() {
		@Override
		public PersonalCustomizeDetailInfo createFromParcel(Parcel in) {
			return new PersonalCustomizeDetailInfo(in);
		}

		@Override
		public PersonalCustomizeDetailInfo[] newArray(int size) {
			// Returns an array of the given size with every slot null.
			return new PersonalCustomizeDetailInfo[size];
		}
	};

	public String getActivity_content() {
		return activity_content;
	}

	public String getActivity_title() {
		return activity_title;
	}

	public String getActivity_url() {
		return activity_url;
	}

	public double getApr() {
		return apr;
	}

	public String getBtn_desc() {
		return btn_desc;
	}

	public String getDetail_desc() {
		return detail_desc;
	}

	public String getDetail_url() {
		return detail_url;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getInvest_desc() {
		return invest_desc;
	}

	public long getMin_invest_money() {
		return min_invest_money;
	}

	public String getMin_invest_money_desc() {
		return min_invest_money_desc;
	}

	public int getPeriod() {
		return period;
	}

	public String getPeriod_desc() {
		return period_desc;
	}

	public String getPersonal_invest() {
		return personal_invest;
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

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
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

	public void setApr(double apr) {
		this.apr = apr;
	}

	public void setBtn_desc(String btn_desc) {
		this.btn_desc = btn_desc;
	}

	public void setDetail_desc(String detail_desc) {
		this.detail_desc = detail_desc;
	}

	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}

	public void setFloating_rate(String floating_rate) {
		this.floating_rate = floating_rate;
	}

	public void setInvest_desc(String invest_desc) {
		this.invest_desc = invest_desc;
	}

	public void setMin_invest_money(long min_invest_money) {
		this.min_invest_money = min_invest_money;
	}

	public void setMin_invest_money_desc(String min_invest_money_desc) {
		this.min_invest_money_desc = min_invest_money_desc;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public void setPeriod_desc(String period_desc) {
		this.period_desc = period_desc;
	}

	public void setPersonal_invest(String personal_invest) {
		this.personal_invest = personal_invest;
	}

	public void setProject_is_share(String project_is_share) {
		this.project_is_share = project_is_share;
	}

	public void setProject_share_url(String project_share_url) {
		this.project_share_url = project_share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setSys_time(long sys_time) {
		this.sys_time = sys_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
