package com.solvino.koudaifenqi.domain;

/**
 * One help article ("articles"), read by Gson and cached in KdlcDB.
 */
public class HelpCenterInfo {

	private String id;
	private String title;

	public HelpCenterInfo() {
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
