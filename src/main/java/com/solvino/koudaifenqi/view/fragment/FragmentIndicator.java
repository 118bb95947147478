package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

import java.lang.ref.WeakReference;

/**
 * The red dot of the bottom tab bar: the tab handed over by the tab host is marked (activated)
 * while the pref "isRedDot" is "true" (set at the splash when there is news, cleared by the more
 * tab once every section has been seen).
 */
public class FragmentIndicator {
	private static WeakReference<View> dotTab = new WeakReference<View>(null);

	/** The tab host hands over the tab that carries the dot. */
	public static void setDotTab(View tab) {
		dotTab = new WeakReference<View>(tab);
		refreshRedDot();
	}

	public static void refreshRedDot() {
		View tab = dotTab.get();
		if (tab != null) {
			tab.setActivated(KDLCApplication.instance.isValueEqual("isRedDot", "true"));
		}
	}
}
