/*
 * Background thread that loads the shake sound asset into soundPoolShake and stores its sound id
 * in soundIdMap under key 0; an IOException is only printed.
 */
package com.solvino.koudaifenqi.view.shake;

import java.io.IOException;

class ShakeSoundLoader extends Thread {
    final NewShakeActivity activity;

    ShakeSoundLoader(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void run() {
        try {
            activity.soundIdMap.put(0, activity.soundPoolShake.load(activity.getAssets().openFd("sound/shakesound.mp3"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
