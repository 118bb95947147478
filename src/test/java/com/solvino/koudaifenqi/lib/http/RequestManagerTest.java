package com.solvino.koudaifenqi.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.AppTestBase;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.UpdateInfo;

import org.json.JSONObject;
import org.junit.Test;

import server.ApiState;
import server.MoreArea;

public class RequestManagerTest extends AppTestBase {

	private Object answer;

	private final Response.Listener<JSONObject> listener = response -> answer = response;

	private final Response.ErrorListener errorListener = (VolleyError error) -> answer = error;

	private JSONObject send(Request<JSONObject> request) {
		answer = null;
		RequestManager.addRequest(request, this);
		idleUntil(() -> answer != null);
		assertTrue(String.valueOf(answer), answer instanceof JSONObject);
		return (JSONObject) answer;
	}

	@Test
	public void getComesBackParsedIntoItsDomainClass() {
		MoreArea.latestVersion = "9.9.9";
		try {
			UpdateInfo info = GsonHelper.fromJson(send(new HttpRequestGet(API + "/app/upgrade", listener, errorListener)),
					UpdateInfo.class);
			assertTrue(info.hasUpdate());
			assertEquals("9.9.9", info.getNew_version());
		} finally {
			MoreArea.latestVersion = MoreArea.APP_VERSION;
		}
	}

	@Test
	public void postReachesTheStandInAndANonZeroCodeIsARefusal() throws Exception {
		ApiState.get().register("13800009001", "secret1");
		JSONObject refused = send(new HttpRequestPost(API + "/user/login", listener, errorListener,
				new HttpParams().add("username", "13800009001").add("password", "wrong")));
		assertEquals(3, refused.getInt("code"));
		assertTrue(refused.getString("message").length() > 0);
		JSONObject accepted = send(new HttpRequestPost(API + "/user/login", listener, errorListener,
				new HttpParams().add("username", "13800009001").add("password", "secret1")));
		assertEquals(0, accepted.getInt("code"));
	}

}
