package com.solvino.koudaifenqi.util.request;

import com.google.gson.Gson;
import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.lib.http.AbstractService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Asks an ad slot's URL for its current image, sending the version held locally as "version".
 * Runs on the caller's thread (the load tasks run it in the background). The answer's top-level
 * keys are ImageResponse's fields (isNew, imgUrl, to_url, curConfVersion, abstruct, title, time);
 * a non-zero "code" is a refusal and throws.
 */
public class CountdownHandler extends AbstractService {
	private final String url;
	private final String version;

	public CountdownHandler(String url, String version) {
		this.url = url;
		this.version = version;
	}

	@Override
	public Response execute() throws Exception {
		String target = url;
		if (version != null) {
			target += (url.contains("?") ? "&" : "?") + "version=" + URLEncoder.encode(version, "utf-8");
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(target + ": HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				body.write(buffer, 0, n);
			}
			in.close();
			String json = body.toString("utf-8");
			JSONObject object = new JSONObject(json);
			if (object.optInt("code") != 0) {
				throw new IOException(target + ": " + object.optString("message"));
			}
			return new Gson().fromJson(json, ImageResponse.class);
		} finally {
			conn.disconnect();
		}
	}
}
