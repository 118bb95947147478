/*
 * Carries one delivery address, made of an id, a name, a phone and an address, between screens as
 * a Parcelable. writeToParcel and the Parcel constructor write and read the four strings in the
 * same order, and that order is the whole parcel format.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the points mall; passed as the extra "receiver_info_extras".
 */
public class ReceiverInfo implements Parcelable {

	private String nid;
	private String name;
	private String phone;
	private String address;

	public ReceiverInfo(String nid, String name, String phone, String address) {
		this.nid = nid;
		this.name = name;
		this.phone = phone;
		this.address = address;
	}

	/**
	 * Reads in exactly the order writeToParcel writes. A new field must be added at the same place
	 * in both methods, or later values shift into the wrong fields.
	 */
	protected ReceiverInfo(Parcel in) {
		nid = in.readString();
		name = in.readString();
		phone = in.readString();
		address = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 because only strings are written and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(nid);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(address);
	}

	/**
	 * Parcelable requires this CREATOR field to rebuild instances; createFromParcel hands the work
	 * to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ReceiverInfo> CREATOR = new Parcelable.Creator<ReceiverInfo>() {
		@Override
		public ReceiverInfo createFromParcel(Parcel in) {
			return new ReceiverInfo(in);
		}

		@Override
		public ReceiverInfo[] newArray(int size) {
			return new ReceiverInfo[size];
		}
	};

	public String getAddress() {
		return address;
	}

	public String getName() {
		return name;
	}

	public String getNid() {
		return nid;
	}

	public String getPhone() {
		return phone;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
