/*
 * Volley request that sends form parameters from a map and parses the reply body as a JSON object.
 * The public constructor uses POST, and the protected one lets a subclass pick another method.
 * When the application holds a session id at construction time, it is sent as a SESSIONID cookie.
 * A body that cannot be decoded or parsed becomes a ParseError for the error listener; otherwise
 * the JSONObject goes to the listener.
 */
package com.solvino.koudaifenqi.lib.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestPost extends Request<JSONObject> {
	private Response.Listener<JSONObject> mListener;
	private Map<String, String> mMap;
	private Map<String, String> mHeaders;

	public HttpRequestPost(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Map clientParams) {
		this(Method.POST, url, listener, errorListener, clientParams);
	}

	/** For another method, such as HttpRequestGet's GET. */
	protected HttpRequestPost(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Map clientParams) {
		super(method, url, errorListener);
		mHeaders = new HashMap<String, String>();
		mListener = listener;
		mMap = clientParams;
		if (!CommonUtils.isEmpty(KDLCApplication.instance.getSessionId())) {
			this.setCookie("SESSIONID=" + KDLCApplication.instance.getSessionId());
		}

	}

	public void setCookie(String value) {
		// Replaces the whole Cookie header, so a later call drops the session cookie set by the
		// constructor.
		mHeaders.put("Cookie", value);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mHeaders;
	}

	protected Map<String, String> getParams() throws AuthFailureError {
		return mMap;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// Decodes with the charset named in the response headers, or Volley's default when
			// none is given.
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			return Response.error(new ParseError(je));
		}

	}

	@Override
	protected void deliverResponse(JSONObject response) {
		mListener.onResponse(response);
	}
}
