/*
 * Thread that loads the result sound asset into awardSoundPool and stores its sound id at key 0 of
 * awardSoundIds; a failed asset open only prints a stack trace.
 */
package com.solvino.koudaifenqi.view.shake;

import java.io.IOException;

class ShakeResultSoundLoadThread extends Thread {

    final ShakeActivity activity;

    ShakeResultSoundLoadThread(final ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.awardSoundIds.put(
                    0,
                    activity.awardSoundPool.load(activity.getAssets()
                            .openFd("sound/shakeResultSound.mp3"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
