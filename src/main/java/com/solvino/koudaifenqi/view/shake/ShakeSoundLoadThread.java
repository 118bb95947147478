/*
 * Thread that loads the shake sound asset into shakeSoundPool off the main thread and keeps its id
 * at key 0 of voiceSoundIds; if opening the asset fails, no id is stored.
 */
package com.solvino.koudaifenqi.view.shake;

import java.io.IOException;

/**
 * 资源加载线程
 *
 */
class ShakeSoundLoadThread extends Thread {

    final ShakeActivity activity;

    ShakeSoundLoadThread(final ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.voiceSoundIds.put(
                    0,
                    activity.shakeSoundPool.load(
                            activity.getAssets().openFd("sound/shakesound.mp3"),
                            1));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
