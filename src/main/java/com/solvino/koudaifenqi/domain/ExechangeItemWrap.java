package com.solvino.koudaifenqi.domain;

/**
 * One row of the points mall list: a channel header, or one or two items side by side.
 */
public class ExechangeItemWrap {

	private ExechangeItemWrapType eiType;
	private ExechangeItem[] itemArrays;
	private String title;
	private String desc;

	public ExechangeItemWrap(ExechangeItemWrapType eiType, ExechangeItem[] itemArrays, String title, String desc) {
		this.eiType = eiType;
		this.itemArrays = itemArrays;
		this.title = title;
		this.desc = desc;
	}

	public enum ExechangeItemWrapType {
		NORMAL, NORMAL_SINGLE, CHANNEL_TYPE
	}

	public String getDesc() {
		return desc;
	}

	public ExechangeItemWrapType getEiType() {
		return eiType;
	}

	public ExechangeItem[] getItemArrays() {
		return itemArrays;
	}

	public String getTitle() {
		return title;
	}
}
