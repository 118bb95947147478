/*
 * Background thread that loads the result sound asset into the activity's result SoundPool and
 * stores the returned sound id under key 0.
 */
package com.solvino.koudaifenqi.view.shake;

import java.io.IOException;

class ShakeResultSoundLoader extends Thread {
    final NewShakeActivity activity;

    ShakeResultSoundLoader(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void run() {
        try {
            activity.soundIdMapResult.put(0, activity.soundPoolResult.load(activity.getAssets().openFd("sound/shakeResultSound.mp3"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
