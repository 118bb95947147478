/*
 * Holds one description section (code, name, title and content), each a plain string set and read
 * through its own accessor with no checks; instances make up ProductDetailInfoNew's description
 * list.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One description section of a product detail.
 */
public class ProductDetailInfoDesc {

	private String code;
	private String content;
	private String name;
	private String title;

	public ProductDetailInfoDesc() {
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
