package com.solvino.koudaifenqi.domain;

import java.io.Serializable;

/**
 * Base type of the data a ScrollViewActivity parses from its response (parseDomain).
 */
public class BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
