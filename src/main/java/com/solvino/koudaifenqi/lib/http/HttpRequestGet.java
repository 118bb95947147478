package com.solvino.koudaifenqi.lib.http;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The GET form of HttpRequestPost: the parameters travel in the URL, the session in the cookie,
 * and the body comes back as a JSONObject.
 */
public class HttpRequestGet extends HttpRequestPost {

	public HttpRequestGet(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, listener, errorListener, null);
	}
}
