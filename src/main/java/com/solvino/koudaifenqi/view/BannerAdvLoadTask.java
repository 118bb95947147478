/*
 * Runnable that, when run, asks ImageResponse.loadSplashImage to fetch the banner advertisement
 * image, with type argument 2, the version key "bannerAdvVersion" and the local file name
 * "adv_banner.png".
 */
package com.solvino.koudaifenqi.view;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.util.CommonUtils;

class BannerAdvLoadTask implements Runnable {

    final KDLCApplication application;

    BannerAdvLoadTask(KDLCApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // The URL comes from CommonUtils.getConfigUrl, which is given config key 97 and a literal
        // default URL.
        ImageResponse.loadSplashImage(2,
                CommonUtils.getConfigUrl(97, "http://api.app-host.example/app/banner-adv"),
                "bannerAdvVersion", "adv_banner.png");
    }
}
