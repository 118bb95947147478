package com.solvino.koudaifenqi.util.constant;

/**
 * Constants shared between screens.
 */
public class CommonConstants {

	/** Intent extra of MainActivity: the index of the tab to show. */
	public static final String TO_FRAGMENT = "to_fragment";
}
