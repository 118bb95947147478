/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.solvino.koudaifenqi.view;

public class EmptyPlaceholder {

}
