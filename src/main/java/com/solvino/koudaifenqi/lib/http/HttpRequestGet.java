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

/**
 * The GET form of HttpRequestPost: the parameters travel in the URL, the session in the cookie,
 * and the body comes back as a JSONObject.
 */
public class HttpRequestGet extends Request<JSONObject> {
	private Response.Listener<JSONObject> mListener;
	private Map<String, String> mHeaders;

	public HttpRequestGet(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		mHeaders = new HashMap<String, String>();
		mListener = listener;
		if (!CommonUtils.isEmpty(KDLCApplication.instance.getSessionId())) {
			this.setCookie("SESSIONID=" + KDLCApplication.instance.getSessionId());
		}
	}

	public void setCookie(String value) {
		mHeaders.put("Cookie", value);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mHeaders;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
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
