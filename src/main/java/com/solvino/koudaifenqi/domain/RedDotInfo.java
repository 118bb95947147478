package com.solvino.koudaifenqi.domain;

/**
 * The latest publishing times of activities, notices and reports, read by Gson.
 */
public class RedDotInfo {

	private int code;
	private long lastActivityTime;
	private long lastNoticeTime;
	private long lastReportTime;

	public RedDotInfo() {
	}

	public int getCode() {
		return code;
	}

	public long getLastActivityTime() {
		return lastActivityTime;
	}

	public long getLastNoticeTime() {
		return lastNoticeTime;
	}

	public long getLastReportTime() {
		return lastReportTime;
	}
}
