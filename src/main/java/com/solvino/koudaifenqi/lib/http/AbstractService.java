/*
 * Base for a service whose execute call does its work and returns a Response subclass, or throws.
 */
package com.solvino.koudaifenqi.lib.http;

abstract public class AbstractService {

	abstract public Response execute() throws Exception;

	abstract public static class Response {

		protected Response() {

		}

	}

}
