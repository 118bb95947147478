/*
 * Holds a single compile-time flag, DEBUG, set to false.
 */
package com.solvino.koudaifenqi;

public final class AppConfig {

    public static final boolean DEBUG = false;

}
