/*
 * Holds one icon as three text fields that can be set one at a time through setters. Because the
 * class is Serializable, an instance can travel whole inside an ArrayList extra.
 */
package com.solvino.koudaifenqi.domain;

import java.io.Serializable;

/**
 * One icon of the home icon grid; passed in an ArrayList extra.
 */
public class HomeEightIconInfo implements Serializable {

	/**
	 * The fixed value keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String imageUrl;
	private String title;

	public HomeEightIconInfo() {
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
