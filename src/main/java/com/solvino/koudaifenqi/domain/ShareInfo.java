/*
 * Bundles the text of a share (title, description, link, summary and an award_config string) and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same five strings in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;
import com.umeng.socialize.media.UMImage;

/**
 * What a share sends: title, description, link and summary, plus an optional local image.
 * Parcelable for the web page extra "shareInfo"; Gson-parsed from the share-info data. The image is
 * neither parcelled nor serialised.
 */
public class ShareInfo implements Parcelable {

	private String title;
	private String desc;
	private String url;
	private String summary;
	private String award_config;
	/**
	 * After a trip through a Parcel this is null, so a receiver that needs the image has to set it
	 * again with setLocalImage.
	 */
	private transient UMImage localImage;

	public ShareInfo() {
	}

	public ShareInfo(String title, String desc, String url, String summary, UMImage localImage) {
		this.title = title;
		this.desc = desc;
		this.url = url;
		this.summary = summary;
		this.localImage = localImage;
	}

	/**
	 * Reads the strings in exactly the order writeToParcel writes them; adding a field means
	 * changing both methods the same way, or every later field shifts.
	 */
	protected ShareInfo(Parcel in) {
		title = in.readString();
		desc = in.readString();
		url = in.readString();
		summary = in.readString();
		award_config = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(desc);
		dest.writeString(url);
		dest.writeString(summary);
		dest.writeString(award_config);
	}

	public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
		@Override
		public ShareInfo createFromParcel(Parcel in) {
			return new ShareInfo(in);
		}

		@Override
		public ShareInfo[] newArray(int size) {
			return new ShareInfo[size];
		}
	};

	public String getAward_config() {
		return award_config;
	}

	public String getUrl() {
		return url;
	}

	public void setAward_config(String award_config) {
		this.award_config = award_config;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getSummary() {
		return summary;
	}

	public UMImage getLocalImage() {
		return localImage;
	}

	public void setLocalImage(UMImage localImage) {
		this.localImage = localImage;
	}
}
