/*
 * Carries a user's self-centre figures: profits, money held and remaining, trade and read counts,
 * voucher, packet and intergration counts, flags and invite details. It is built either in one go
 * through the full constructor or field by field through the setters after the empty constructor.
 * Money and count values are held as strings, while uid, intergration_count and fund_access are
 * ints, so a missing int value reads as 0 rather than null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The self centre figures of a user; kept in KdlcDB by uid.
 */
public class SelfCenterRecord {

	/**
	 * Set only through the full constructor; no setter here changes it, so records built with the
	 * empty constructor keep 0.
	 */
	private int id;
	/**
	 * Key of the owning user; after the empty constructor, setUid is the only way to give it a
	 * value.
	 */
	private int uid;
	private String curProfitsDate;
	private String curProfits;
	private String totalProfits;
	private String totalMoney;
	private String holdMoney;
	private String remainMoney;
	private String newTradeCount;
	private String finishCount;
	private String new_read_count;
	private String vouchers;
	private String packetCount;
	private String red_point;
	/**
	 * An int rather than a string, so an absent value reads as 0 instead of null.
	 */
	private int intergration_count;
	private String voucher_red_point;
	private String attention_display;
	private String activity_id;
	/**
	 * Nested invite details; null when the record comes from the empty constructor and
	 * setInvite_count is never called.
	 */
	private Invite_detailInfo invite_count;
	private int fund_access;

	public SelfCenterRecord() {
	}

	/**
	 * Fills every field at once in declaration order; many neighbouring arguments are strings, so
	 * two swapped figures still compile and are stored in the wrong fields.
	 */
	public SelfCenterRecord(int id, int uid, String curProfitsDate, String curProfits, String totalProfits, String totalMoney, String holdMoney, String remainMoney, String newTradeCount, String finishCount, String new_read_count, String vouchers, String packetCount, String red_point, int intergration_count, String voucher_red_point, String attention_display, String activity_id, Invite_detailInfo invite_count, int fund_access) {
		this.id = id;
		this.uid = uid;
		this.curProfitsDate = curProfitsDate;
		this.curProfits = curProfits;
		this.totalProfits = totalProfits;
		this.totalMoney = totalMoney;
		this.holdMoney = holdMoney;
		this.remainMoney = remainMoney;
		this.newTradeCount = newTradeCount;
		this.finishCount = finishCount;
		this.new_read_count = new_read_count;
		this.vouchers = vouchers;
		this.packetCount = packetCount;
		this.red_point = red_point;
		this.intergration_count = intergration_count;
		this.voucher_red_point = voucher_red_point;
		this.attention_display = attention_display;
		this.activity_id = activity_id;
		this.invite_count = invite_count;
		this.fund_access = fund_access;
	}

	public String getCurProfits() {
		return curProfits;
	}

	public String getCurProfitsDate() {
		return curProfitsDate;
	}

	public String getFinishCount() {
		return finishCount;
	}

	public String getHoldMoney() {
		return holdMoney;
	}

	public int getIntergration_count() {
		return intergration_count;
	}

	public Invite_detailInfo getInvite_count() {
		return invite_count;
	}

	public String getNewTradeCount() {
		return newTradeCount;
	}

	public String getPacketCount() {
		return packetCount;
	}

	public String getRemainMoney() {
		return remainMoney;
	}

	public String getVouchers() {
		return vouchers;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setCurProfitsDate(String curProfitsDate) {
		this.curProfitsDate = curProfitsDate;
	}

	public void setCurProfits(String curProfits) {
		this.curProfits = curProfits;
	}

	public void setTotalProfits(String totalProfits) {
		this.totalProfits = totalProfits;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setHoldMoney(String holdMoney) {
		this.holdMoney = holdMoney;
	}

	public void setRemainMoney(String remainMoney) {
		this.remainMoney = remainMoney;
	}

	public void setNewTradeCount(String newTradeCount) {
		this.newTradeCount = newTradeCount;
	}

	public void setFinishCount(String finishCount) {
		this.finishCount = finishCount;
	}

	public void setNew_read_count(String new_read_count) {
		this.new_read_count = new_read_count;
	}

	public void setVouchers(String vouchers) {
		this.vouchers = vouchers;
	}

	public void setPacketCount(String packetCount) {
		this.packetCount = packetCount;
	}

	public void setIntergration_count(int intergration_count) {
		this.intergration_count = intergration_count;
	}

	public void setFund_access(int fund_access) {
		this.fund_access = fund_access;
	}

	public void setInvite_count(Invite_detailInfo invite_count) {
		this.invite_count = invite_count;
	}
}
