package com.solvino.koudaifenqi.domain;

/**
 * A product channel (tab) of the product list; kept as JSON in the preferences.
 */
public class ProductListChannelCategory {

	private String channelName;
	private String channelID;

	public ProductListChannelCategory(String channelName, String channelID) {
		this.channelName = channelName;
		this.channelID = channelID;
	}

	public String getChannelID() {
		return channelID;
	}

	public String getChannelName() {
		return channelName;
	}
}
