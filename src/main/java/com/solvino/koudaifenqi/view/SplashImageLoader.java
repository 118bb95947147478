/*
 * Runnable that loads the splash image into session slot 0, the slot SplashAdClickListener reads,
 * from a URL given by CommonUtils.getConfigUrl and versioned under splashConfVersion.
 */
package com.solvino.koudaifenqi.view;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.util.CommonUtils;

class SplashImageLoader implements Runnable {

    final KDLCApplication application;

    SplashImageLoader(KDLCApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void run() {
        ImageResponse.loadSplashImage(0, CommonUtils.getConfigUrl(2, "http://api.finance-app.example/app/launch-img"),
                "splashConfVersion", "splash.9.png");
    }
}
