/*
 * Pairs a key with its value for one menu line; either can be set at construction or later through
 * the setters, and neither is checked for null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A key/value entry of the self centre menu.
 */
public class SelfCenterItem {

	private String key;
	private String value;

	public SelfCenterItem() {
	}

	public SelfCenterItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
