/*
 * Ordered string parameters that render themselves as a URL-encoded query string. Entries keep
 * insertion order and add allows chaining; toString encodes each value as UTF-8 but leaves keys as
 * they are, so add("a","1").add("b","x y") gives a=1&b=x+y.
 */
package com.solvino.koudaifenqi.lib.http;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 8112047472727256876L;

	public HttpParams add(String key, String value) {
		this.put(key, value);
		return this;
	}

	public String toString() {
		String params = "";
		for (Map.Entry<String, String> e : this.entrySet()) {
			try {
				// Values that CommonUtils.isEmpty reports as empty are logged and sent as the key
				// with nothing after the equals sign.
				if (CommonUtils.isEmpty(e.getValue())) {
					LogUtil.log(e.getKey() + " is null");
					params += e.getKey() + "=" + URLEncoder.encode("", "utf-8") + "&";
				} else
					params += e.getKey() + "=" + URLEncoder.encode(e.getValue(), "utf-8") + "&";
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		}
		// Drops the trailing &; an empty map yields an empty string.
		if (params.length() > 0) {
			params = params.substring(0, params.length() - 1);
		}
		return params;
	}
}
