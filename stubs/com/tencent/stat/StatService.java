// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat), which is not served: it lets the
// app's calls run and sends nothing anywhere. Only the members the app calls.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomKVEvent(Context context, String event, Properties properties) {
    }
}
