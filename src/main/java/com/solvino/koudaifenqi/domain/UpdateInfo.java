/*
 * Holds the update check result with no setters: code, update and force flags, new_version,
 * ard_url, ard_size and feature text. toJson turns the whole object back into JSON through
 * GsonHelper.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The answer of the update check, read by Gson.
 */
public class UpdateInfo {

	private int code;
	private boolean has_update;
	private boolean is_force;
	private String new_version;
	private String ard_url;
	private String ard_size;
	private String new_features;

	public UpdateInfo() {
	}

	public boolean hasUpdate() {
		return has_update;
	}

	public boolean isForce() {
		return is_force;
	}

	public String toJson() {
		return GsonHelper.toJson(this);
	}

	public String getArd_size() {
		return ard_size;
	}

	public String getArd_url() {
		return ard_url;
	}

	public int getCode() {
		return code;
	}

	public String getNew_features() {
		return new_features;
	}

	public String getNew_version() {
		return new_version;
	}
}
