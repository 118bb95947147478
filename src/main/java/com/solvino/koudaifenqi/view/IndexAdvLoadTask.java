/*
 * Runnable that, when run, asks ImageResponse.loadSplashImage to fetch the index advertisement
 * image, with type argument 1, the version key "advVersion" and the local file name
 * "adv_index.png".
 */
package com.solvino.koudaifenqi.view;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.util.CommonUtils;

class IndexAdvLoadTask implements Runnable {

    final KDLCApplication application;

    IndexAdvLoadTask(KDLCApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // The URL comes from CommonUtils.getConfigUrl, which is given config key 89 and a literal
        // default URL.
        ImageResponse.loadSplashImage(1,
                CommonUtils.getConfigUrl(89, "http://api.app-host.example/app/index-adv"), "advVersion",
                "adv_index.png");
    }
}
