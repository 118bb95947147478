/*
 * Holds four text fields of one step and has no checks of its own. A no-argument instance starts
 * with every field null, and each field is then filled on its own through its setter and read back
 * through the matching getter.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One step of the change-phone-number progress.
 */
public class CheckPhoneProgressInfos {

	private String instructions;
	private String process_tag;
	private String title;
	private String url;

	public CheckPhoneProgressInfos() {
	}

	public String getInstructions() {
		return instructions;
	}

	public String getProcess_tag() {
		return process_tag;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public void setProcess_tag(String process_tag) {
		this.process_tag = process_tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
