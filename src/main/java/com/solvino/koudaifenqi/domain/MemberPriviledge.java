/*
 * Holds one member privilege item: a level, two int amounts, and name, link, description and
 * detail texts. It is a mutable bean that is either filled through the seven-argument constructor
 * or through setters after the empty constructor. It has no logic of its own.
 */
package com.solvino.koudaifenqi.domain;

/**
 * 
 * @des 会员特权信息
 */
public class MemberPriviledge {
	
	/**
	 * No constructor or setter writes id, so it stays 0.
	 */
	private int id;
	
	private int level;

	private int level_count;

	private int integral_value;

	//名称
	private String data_name;
	//对应的URL
	private String data_url;
	
	private String data_desc; //描述
	
	private String data_details; //特权介绍
			
	/**
	 * Leaves the three ints at 0 and the four Strings null until the setters are called.
	 */
	public MemberPriviledge() {
		super();
	}

	
	
	/**
	 * @param level
	 * @param level_count
	 * @param integral_value
	 * @param data_name
	 * @param data_url
	 * @param data_desc
	 * @param data_details
	 */
	public MemberPriviledge(int level, int level_count, int integral_value,
			String data_name, String data_url, String data_desc,
			String data_details) {
		// Copies each argument unchanged, with no range or null checks, and leaves id at 0.
		super();
		this.level = level;
		this.level_count = level_count;
		this.integral_value = integral_value;
		this.data_name = data_name;
		this.data_url = data_url;
		this.data_desc = data_desc;
		this.data_details = data_details;
	}



	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel_count() {
		return level_count;
	}

	public void setLevel_count(int level_count) {
		this.level_count = level_count;
	}

	public int getIntegral_value() {
		return integral_value;
	}

	public void setIntegral_value(int integral_value) {
		this.integral_value = integral_value;
	}

	public String getData_name() {
		return data_name;
	}

	public void setData_name(String data_name) {
		this.data_name = data_name;
	}

	public String getData_url() {
		return data_url;
	}

	public void setData_url(String data_url) {
		this.data_url = data_url;
	}

	public String getData_desc() {
		return data_desc;
	}

	public void setData_desc(String data_desc) {
		this.data_desc = data_desc;
	}

	public String getData_details() {
		return data_details;
	}

	public void setData_details(String data_details) {
		this.data_details = data_details;
	}

}
