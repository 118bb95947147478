package com.solvino.koudaifenqi.util.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.solvino.koudaifenqi.AppTestBase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;

public class ApiConfigTest extends AppTestBase {

    private static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void configPointsTheAppAtTheStandIn() throws Exception {
        JSONObject config = get(ApiConstants.configUrl);
        assertEquals(0, config.getInt("code"));
        // 169: the share-success URL that WebViewActivity and CommunityActivity read
        assertEquals(API + "/activity/success-up", config.getJSONObject("data").getString("169"));

        assertNotEquals(0, get(ApiConstants.apiHostUrl + "/no/such/path").getInt("code"));
    }
}
