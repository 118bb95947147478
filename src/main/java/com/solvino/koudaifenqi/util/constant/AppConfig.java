package com.solvino.koudaifenqi.util.constant;

/**
 * App-wide settings: the keys of the start-up popup box, and the state that locks a page with the
 * gesture after it has stayed in the background longer than SESSION_TIMEOUT.
 */
public class AppConfig {

	/** Store key of the id of the popup box last shown. */
	public static final String PAGE_POP_BOX_ID = "page_pop_box_id";
	/** Store key of the flag "1" once that box has been shown. */
	public static final String PAGE_POP_BOX_HAS_SHOW = "page_pop_box_has_show";

	/** Time in the background after which the gesture lock is asked again (ms). */
	public static final long SESSION_TIMEOUT = 5 * 60 * 1000;

	/** Set when a page goes to the background, cleared once the lock has been asked. */
	public static boolean reopenFlag = false;
	/** Simple class name of the page that went to the background. */
	public static String cacheTag;
	/** When that page went to the background. */
	public static long cacheTime;
}
