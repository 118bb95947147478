// Stand-in for the LianLian mobile payment SDK's helper (billing; the SDK is not served): reads
// the SDK's result strings. Only the member the app calls.
package com.solvino.koudaifenqi.lib.lianlian;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHelper {

    /** The JSON object in str; an empty one when str is null or not a JSON object. */
    public static JSONObject string2JSON(String str) {
        if (str != null) {
            try {
                return new JSONObject(str);
            } catch (JSONException e) {
                // falls through to the empty object
            }
        }
        return new JSONObject();
    }
}
