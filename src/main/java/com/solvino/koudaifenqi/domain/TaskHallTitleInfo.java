/*
 * Names a mission group and keeps its missions in a list that starts empty and is filled by adding
 * to the list getChildItems returns.
 */
package com.solvino.koudaifenqi.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * A mission group of the task hall.
 */
public class TaskHallTitleInfo {

	private String title;
	private List<TaskHallContentInfo> childItems = new ArrayList<TaskHallContentInfo>();

	public TaskHallTitleInfo() {
	}

	public List<TaskHallContentInfo> getChildItems() {
		return childItems;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
