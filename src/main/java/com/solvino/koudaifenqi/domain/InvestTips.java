/*
 * Holds one string, share_url, filled by parsing into a no-argument instance. writeToParcel writes
 * it, the Parcel constructor reads it back, and no setter can change it afterwards.
 */
package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tips of an investment result ("tips"), read by Gson.
 */
public class InvestTips implements Parcelable {

	private String share_url;

	public InvestTips() {
	}

	/**
	 * Reads the one string that writeToParcel writes, and a new field would need the same position
	 * in both.
	 */
	protected InvestTips(Parcel in) {
		share_url = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(share_url);
	}

	public static final Parcelable.Creator<InvestTips> CREATOR = new Parcelable.Creator<InvestTips>() {
		@Override
		public InvestTips createFromParcel(Parcel in) {
			return new InvestTips(in);
		}

		@Override
		public InvestTips[] newArray(int size) {
			return new InvestTips[size];
		}
	};

	public String getShare_url() {
		return share_url;
	}
}
