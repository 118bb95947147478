package com.solvino.koudaifenqi.domain;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An installed app that can take a share: its label, icon and the intent that opens it.
 */
public class APPInfo {

	private String name;
	private Drawable iconDrawable;
	private String packageName;
	private Intent intent;

	public APPInfo() {
	}

	public Drawable getIconDrawable() {
		return iconDrawable;
	}

	public Intent getIntent() {
		return intent;
	}

	public String getName() {
		return name;
	}

	public void setIconDrawable(Drawable iconDrawable) {
		this.iconDrawable = iconDrawable;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
