package com.solvino.koudaifenqi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * What the invest screen needs of a product, whichever list it was picked from.
 * type is "kdb" for the savings product, "cession" for a transfer and "project" for the others.
 */
public class ProductBaseInfo implements Parcelable {

	private String type;
	private String productId;
	private String name;
	private String apr;
	private String floating_rate;
	private String minMoney;
	private String leftMoney;
	private String time;
	private String isNovice;
	private boolean voucher_support;

	public ProductBaseInfo() {
	}

	protected ProductBaseInfo(Parcel in) {
		type = in.readString();
		productId = in.readString();
		name = in.readString();
		apr = in.readString();
		floating_rate = in.readString();
		minMoney = in.readString();
		leftMoney = in.readString();
		time = in.readString();
		isNovice = in.readString();
		voucher_support = in.readInt() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(productId);
		dest.writeString(name);
		dest.writeString(apr);
		dest.writeString(floating_rate);
		dest.writeString(minMoney);
		dest.writeString(leftMoney);
		dest.writeString(time);
		dest.writeString(isNovice);
		dest.writeInt(voucher_support ? 1 : 0);
	}

	public static final Parcelable.Creator<ProductBaseInfo> CREATOR = new Parcelable.Creator<ProductBaseInfo>() {
		@Override
		public ProductBaseInfo createFromParcel(Parcel in) {
			return new ProductBaseInfo(in);
		}

		@Override
		public ProductBaseInfo[] newArray(int size) {
			return new ProductBaseInfo[size];
		}
	};

	public void getFromHomeInfo(HomeProductInfo info) {
		// id 0 is the savings product, as the home list's row click reads it
		type = info.getProductId() == 0 ? "kdb" : "project";
		productId = String.valueOf(info.getProductId());
		name = info.getName();
		apr = info.getApr();
		floating_rate = info.getFloating_rate();
		minMoney = yuan(info.getMinInvestMoney());
		leftMoney = left(info.getTotal_money(), info.getSuccess_money());
		time = CommonUtils.orDefault(info.getFloating_period(), info.getWords());
		isNovice = info.getIs_novice();
		voucher_support = info.isVoucher_support();
	}

	public void getFromProduct(ProductDetailInfoNew info) {
		type = "project";
		productId = String.valueOf(info.getProductId());
		name = info.getName();
		apr = info.getApr();
		floating_rate = info.getFloating_rate();
		minMoney = yuan(info.getMinInvestMoney());
		leftMoney = left(info.getTotalMoney(), info.getSuccessMoney());
		time = info.getPeriod() + ("1".equals(info.getIsDay()) ? "天" : "个月");
		isNovice = info.getIsNovice();
		voucher_support = info.isVoucher_support();
	}

	public void getFromCessionInfo(ProductListCessionInfo info) {
		type = "cession";
		productId = info.getId();
		name = info.getName();
		apr = info.getApr();
		floating_rate = info.getAssgin_floating_rate();
		minMoney = info.getAssginFee();
		leftMoney = info.getAssginFee();
		time = info.getRestDays() + "天";
		isNovice = "0";
	}

	public void getFromKdb(KdbDetailInfo info) {
		type = "kdb";
		name = info.getTitle();
		apr = info.getApr();
		minMoney = info.getMin_invest_money();
		leftMoney = info.getRemainMoney();
		time = info.getPeriod();
		isNovice = "0";
	}

	/**
	 * total less success (cents, as the lists and the detail send them), in whole yuan as the invest
	 * screen reads left money; "" when either is not a number.
	 */
	private static String left(String total, String success) {
		try {
			return String.valueOf((long) ((Double.parseDouble(total) - Double.parseDouble(success)) / 100));
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** Cents to whole yuan (the invest screen's minimum and its multiples); the text as is when not a number. */
	private static String yuan(String cents) {
		try {
			return String.valueOf((long) (Double.parseDouble(cents) / 100));
		} catch (RuntimeException e) {
			return cents;
		}
	}

	public String getApr() {
		return apr;
	}

	public String getFloating_rate() {
		return floating_rate;
	}

	public String getIsNovice() {
		return isNovice;
	}

	public String getLeftMoney() {
		return leftMoney;
	}

	public String getMinMoney() {
		return minMoney;
	}

	public String getName() {
		return name;
	}

	public String getProductId() {
		return productId;
	}

	public String getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	public boolean isVoucher_support() {
		return voucher_support;
	}

	public void setLeftMoney(String leftMoney) {
		this.leftMoney = leftMoney;
	}
}
