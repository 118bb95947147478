package com.solvino.koudaifenqi.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens now open, oldest first. BaseActivity adds each screen when it is created and takes
 * it out when it is destroyed.
 */
public class ActivityStack {

	private static final ActivityStack INSTANCE = new ActivityStack();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack getInstance() {
		return INSTANCE;
	}

	public synchronized void push(Activity activity) {
		activities.add(activity);
	}

	public synchronized void pop(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every screen above the newest screen of the given class; all screens when none is
	 * of that class.
	 */
	public synchronized void finishUntil(Class<?> clazz) {
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i);
			if (activity.getClass().equals(clazz)) {
				break;
			}
			activity.finish();
		}
	}

	/** Finishes every open screen of the given class. */
	public synchronized void finishActivity(Class<?> clazz) {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity.getClass().equals(clazz)) {
				activity.finish();
			}
		}
	}
}
