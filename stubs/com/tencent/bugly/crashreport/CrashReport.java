// Stand-in for the Tencent Bugly crash report SDK (com.tencent.bugly), which is not served: it
// lets the app's call run and reports nothing. Only the member the app calls.
package com.tencent.bugly.crashreport;

public class CrashReport {

    public static void setUserId(String userId) {
    }
}
