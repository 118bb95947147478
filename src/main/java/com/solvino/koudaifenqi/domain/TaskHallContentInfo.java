/*
 * Describes one task-hall mission: id, name, action, category, add_integral, pop flag, completion
 * status and name. It also carries a string map of extra parameters. Every field is set through
 * its setter after the empty constructor.
 */
package com.solvino.koudaifenqi.domain;

import java.util.Map;

/**
 * One mission of the task hall.
 */
public class TaskHallContentInfo {

	private String id;
	private String name;
	private String action;
	private String category;
	private String add_integral;
	/**
	 * An int, so a mission without it reads 0.
	 */
	private int pop;
	private String complete_status;
	private String complete_name;
	/**
	 * Stored by reference as given and null until setParams is called; getParams returns that same
	 * map, so changes made through it show up here.
	 */
	private Map<String, String> params;

	public TaskHallContentInfo() {
	}

	public String getAction() {
		return action;
	}

	public String getAdd_integral() {
		return add_integral;
	}

	public String getComplete_status() {
		return complete_status;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public int getPop() {
		return pop;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setAdd_integral(String add_integral) {
		this.add_integral = add_integral;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setComplete_name(String complete_name) {
		this.complete_name = complete_name;
	}

	public void setComplete_status(String complete_status) {
		this.complete_status = complete_status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPop(int pop) {
		this.pop = pop;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}
}
