/*
 * Wraps either a titled amount or an AccountChargeListInfo record, with typeInfo telling which: 0
 * for the title/amount pair, 1 for a wrapped record, or any value the caller passes. type stays 0
 * except through the two-argument record constructor, which sets it to 1.
 */
package com.solvino.koudaifenqi.domain;

/**
 * 账户充值和提现记录
 *
 */
public class AccountChargeListWithTimeInfo {
	private String word;//动账标题
	private String money;//动账金额
	private int type=0;
	/**
	 * Starts as a fresh instance, so the title/amount constructor still yields a non-null record;
	 * the other constructors replace it with their argument.
	 */
	private AccountChargeListInfo accountChargeListInfo = new AccountChargeListInfo();
	private int typeInfo;
	
	public AccountChargeListWithTimeInfo(String name,String money){
		this.word = name;
		this.money = money;
		this.setTypeInfo(0);
	}
	
	public AccountChargeListWithTimeInfo(AccountChargeListInfo accountChargeListInfo){
		this.accountChargeListInfo = accountChargeListInfo;
		this.setTypeInfo(1);
	}
	
	public AccountChargeListWithTimeInfo(AccountChargeListInfo accountChargeListInfo,int typeInfo) {
		super();
		this.accountChargeListInfo = accountChargeListInfo;
		this.setTypeInfo(typeInfo);
		this.setType(1);
	}

	public AccountChargeListInfo getAccountChargeListInfo() {
		return accountChargeListInfo;
	}

	public void setAccountChargeListInfo(
			AccountChargeListInfo accountChargeListInfo) {
		this.accountChargeListInfo = accountChargeListInfo;
	}
	
	public int getTypeInfo() {
		return typeInfo;
	}

	public void setTypeInfo(int typeInfo) {
		this.typeInfo = typeInfo;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * Final, so the constructor's setType call cannot be redirected to a subclass override.
	 */
	public final int getType() {
		return type;
	}

	public final void setType(int type) {
		this.type = type;
	}
	
	
}
