/*
 * Holds one service-centre article with its id, title, content, laud and users values, all strings
 * filled through the setters after the empty constructor.
 */
package com.solvino.koudaifenqi.domain;

/**
 * An article of the service centre; users is "1" when the user liked it.
 */
public class ServiceCenterArticle {

	private String content;
	private String id;
	/**
	 * Laud value kept as a string, so any arithmetic on it needs parsing first.
	 */
	private String laud;
	private String title;
	private String users;

	public ServiceCenterArticle() {
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getLaud() {
		return laud;
	}

	public String getTitle() {
		return title;
	}

	public String getUsers() {
		return users;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLaud(String laud) {
		this.laud = laud;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUsers(String users) {
		this.users = users;
	}
}
