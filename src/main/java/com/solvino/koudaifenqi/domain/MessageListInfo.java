package com.solvino.koudaifenqi.domain;

/**
 * A message of the user's message list; kept in KdlcDB by uid.
 */
public class MessageListInfo {

	private int id;
	private String created_at;
	private String remark;
	private String title;
	private int uid;

	public MessageListInfo() {
	}

	public MessageListInfo(String created_at, String remark, String title, int uid) {
		this.created_at = created_at;
		this.remark = remark;
		this.title = title;
		this.uid = uid;
	}

	public String getContent() {
		return remark;
	}

	public int getId() {
		return id;
	}

	public String getTime() {
		return created_at;
	}

	public String getTitle() {
		return title;
	}
}
