// Stand-in for the Umeng social share SDK (com.umeng.socialize), which is not served. It keeps
// the share content and the platform handlers the app registers; a post goes to no outside
// platform and reports back on the main thread as done, so the app's after-share steps run.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMSocialService {

    /** Told when a post has gone. */
    public interface ShareListener {
        void onComplete(String platform, boolean success);
    }

    /** The platform handlers registered on a service, found again by their request code. */
    public static class Config {
        private final Map<Integer, UMSsoHandler> handlers = new LinkedHashMap<Integer, UMSsoHandler>();

        public void setSsoHandler(UMSsoHandler handler) {
            handlers.put(handler.getRequestCode(), handler);
        }

        public UMSsoHandler getSsoHandler(int requestCode) {
            return handlers.get(requestCode);
        }
    }

    private final Config config = new Config();
    private String shareContent;
    private String targetUrl;
    private UMImage shareMedia;

    UMSocialService() {
    }

    public Config getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    public void setShareMedia(UMImage media) {
        this.shareMedia = media;
    }

    /** Posts the current content to a platform; the listener hears back on the main thread. */
    public void postShare(Context context, final String platform, final ShareListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, true);
            }
        });
    }
}
