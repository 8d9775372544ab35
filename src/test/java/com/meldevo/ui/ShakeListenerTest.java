/*
 * Registers a shadow accelerometer, builds a ShakeListener on the application and counts its
 * onShake calls. It feeds readings that change only the x axis, with z held at 9.8. A small change
 * must not count, a large one must count once, and after stop() even a larger swing must not
 * count.
 */
package com.meldevo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Shake-to-match: only a strong change between accelerometer readings, while started, is a shake. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShakeListenerTest {

    @Test
    public void strongChangeIsAShakeOnlyWhileStarted() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        ShakeListener listener = new ShakeListener(app); // listens from the start
        // This is a one-element array because the anonymous listener may only capture effectively
        // final locals, yet it must still increment the count.
        final int[] shakes = { 0 };
        listener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            public void onShake() {
                shakes[0]++;
            }
        });

        send(sensors, accelerometer, 100, 0f);
        send(sensors, accelerometer, 200, 1f); // 1 m/s² in 100 ms: a tilt
        assertEquals(0, shakes[0]);
        send(sensors, accelerometer, 300, 35f); // 34 m/s² in 100 ms
        assertEquals(1, shakes[0]);

        listener.stop();
        // These two readings swing by 70 m/s², more than the 34 that counted, so only stop()
        // explains why the count stays at 1.
        send(sensors, accelerometer, 400, -35f);
        send(sensors, accelerometer, 500, 35f);
        assertEquals(1, shakes[0]);
    }

    private static void send(ShadowSensorManager sensors, Sensor sensor, long ms, float x) {
        // SensorEvent timestamps are in nanoseconds, so ms * 1000000 turns the 100 ms steps into
        // 100000000 ns.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] { x, 0f, 9.8f }).setTimestamp(ms * 1000000).build());
    }
}
