/*
 * Holds one points-mall item. GsonHelper fills it through the no-argument constructor, as
 * CreditsPageInfo does for each channel's items, and Android's Parcel mechanism copies it between
 * components. writeToParcel writes the twelve fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, with CREATOR connecting that constructor to the framework.
 * Only id and title have setters, so every other field is set by parsing or unparcelling.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the points mall; passed to the web page as the extra "exechange_item_extras".
 */
public class ExechangeItem implements Parcelable {

	private long id;
	private String title;
	private String intergration;
	private int scare_buy;
	private int type;
	private String limit;
	private String new_img;
	private String icon;
	private String action_url;
	private String is_share;
	private String share_title;
	private String share_content;

	public ExechangeItem() {
	}

	/**
	 * Each field must be read in the exact order and with the exact type that writeToParcel uses:
	 * readLong for id and readInt for scare_buy and type. A single mismatch shifts every later
	 * field.
	 */
	protected ExechangeItem(Parcel in) {
		id = in.readLong();
		title = in.readString();
		intergration = in.readString();
		scare_buy = in.readInt();
		type = in.readInt();
		limit = in.readString();
		new_img = in.readString();
		icon = in.readString();
		action_url = in.readString();
		is_share = in.readString();
		share_title = in.readString();
		share_content = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because only numbers and strings are written and no file descriptors.
		return 0;
	}

	/**
	 * A new field has to be added here and in the Parcel constructor at the same position, or
	 * unparcelling breaks.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(intergration);
		dest.writeInt(scare_buy);
		dest.writeInt(type);
		dest.writeString(limit);
		dest.writeString(new_img);
		dest.writeString(icon);
		dest.writeString(action_url);
		dest.writeString(is_share);
		dest.writeString(share_title);
		dest.writeString(share_content);
	}

	public static final Parcelable.Creator<ExechangeItem> CREATOR = new Parcelable.Creator<ExechangeItem>() {
		@Override
		public ExechangeItem createFromParcel(Parcel in) {
			return new ExechangeItem(in);
		}

		@Override
		public ExechangeItem[] newArray(int size) {
			return new ExechangeItem[size];
		}
	};

	public String getAction_url() {
		return action_url;
	}

	public long getId() {
		return id;
	}

	public String getIntergration() {
		return intergration;
	}

	public String getIs_share() {
		return is_share;
	}

	public String getShare_content() {
		return share_content;
	}

	public String getShare_title() {
		return share_title;
	}

	public String getTitle() {
		return title;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getScare_buy() {
		return scare_buy;
	}

	public int getType() {
		return type;
	}

	public String getLimit() {
		return limit;
	}

	public String getNew_img() {
		return new_img;
	}

	public String getIcon() {
		return icon;
	}
}
