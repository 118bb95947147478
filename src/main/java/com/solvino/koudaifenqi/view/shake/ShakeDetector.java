/*
 * Detects shakes from the default accelerometer and calls the registered listener for each reading
 * that moves fast enough. startListening registers for game-rate sensor events and stopListening
 * unregisters. The listener must be set before events arrive.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private Context context;
    private ShakeListener listener;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private long lastUpdateTime;
    private float lastX, lastY, lastZ;
    /**
     * SHAKE_THRESHOLD is compared with the scaled speed; MIN_INTERVAL_MS drops readings that come
     * within 70 ms of the last accepted one.
     */
    private static final int SHAKE_THRESHOLD = 2000;
    private static final int MIN_INTERVAL_MS = 70;

    public interface ShakeListener {
        public void onShake();
    }

    public ShakeDetector(Context context) {
        this.context = context;
        sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    public void startListening() {
        if(accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    public void setShakeListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // On the first reading lastUpdateTime and the last axes are 0, so timeSpan is the whole
        // clock value and the speed comes out near zero.
        long currentTime = System.currentTimeMillis();
        long timeSpan = currentTime - lastUpdateTime;
        if (timeSpan < MIN_INTERVAL_MS) {
            return;
        }
        lastUpdateTime = currentTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Speed is the change in acceleration divided by the elapsed ms, times 8000. A change of
        // (2, 1, 2) over 80 ms gives 3 / 80 * 8000 = 300, which stays below 2000, while a change
        // of 20 over 80 ms gives exactly 2000 and fires.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeSpan * 8000;
        if (speed >= SHAKE_THRESHOLD) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
