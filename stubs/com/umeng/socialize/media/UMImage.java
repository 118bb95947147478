// Stand-in for the Umeng social share SDK (com.umeng.socialize), which is not served: the image
// that goes with a share, from a drawable resource or from a URL. Nothing is posted outside, so
// it only has to be made.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, String url) {
    }
}
