// Stand-in for the LianLian mobile payment SDK's result check (billing; the SDK is not served).
// It checks the sign of a pay result the way MobileSecurePayer makes it: MD5 over the result's
// other fields, sorted by name as key=value joined with '&', and the stand-in's key.
package com.solvino.koudaifenqi.lib.lianlian;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.TreeMap;

public class ResultChecker {
    /** The result is not a JSON object, or carries no sign. */
    private static final int RESULT_INVALID_PARAM = 0;
    /** The sign does not match the result. */
    private static final int RESULT_CHECK_SIGN_FAILED = 1;
    /** The sign matches. */
    private static final int RESULT_CHECK_SIGN_SUCCEED = 2;

    private static final String KEY = "lianlian-stand-in";

    private final String content;

    public ResultChecker(String content) {
        this.content = content;
    }

    public int checkSign() {
        JSONObject result = BaseHelper.string2JSON(content);
        String sign = result.optString("sign");
        if (sign.isEmpty()) {
            return RESULT_INVALID_PARAM;
        }
        return sign.equals(sign(result)) ? RESULT_CHECK_SIGN_SUCCEED : RESULT_CHECK_SIGN_FAILED;
    }

    static String sign(JSONObject result) {
        TreeMap<String, String> fields = new TreeMap<String, String>();
        for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String value = result.optString(key);
            if (!"sign".equals(key) && !value.isEmpty()) {
                fields.put(key, value);
            }
        }
        StringBuilder text = new StringBuilder();
        for (String key : fields.keySet()) {
            text.append(key).append('=').append(fields.get(key)).append('&');
        }
        text.append("key=").append(KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
