// Stand-in for the Umeng social share SDK (com.umeng.socialize), which is not served: a share
// platform handler, known by the request code of its sign-in screen. No outside sign-in happens,
// so the sign-in result needs no handling.
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {
    private final int requestCode;

    public UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
