package com.meldevo.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detection on the accelerometer. Listening starts in the constructor; stop() ends it and
 * start() resumes it. From two readings at least UPDATE_INTERVAL ms apart it takes the change of
 * acceleration per ms (scaled by 10000); at SPEED_THRESHOLD or more it is a shake and
 * OnShakeListener.onShake is called.
 */
public class ShakeListener implements SensorEventListener {

	/** Shortest time between two compared readings, ms. */
	private static final int UPDATE_INTERVAL = 70;

	/** Shake speed: |change of acceleration| / ms * 10000. */
	private static final int SPEED_THRESHOLD = 3000;

	private final SensorManager mSensorManager;

	private OnShakeListener mOnShakeListener;

	private float mLastX;

	private float mLastY;

	private float mLastZ;

	/** Time of the last compared reading in ms, 0 before the first one. */
	private long mLastUpdateTime;

	public interface OnShakeListener {
		void onShake();
	}

	public ShakeListener(Context context) {
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		start();
	}

	public void start() {
		Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		mSensorManager.unregisterListener(this);
		mLastUpdateTime = 0;
	}

	public void setOnShakeListener(OnShakeListener listener) {
		mOnShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long now = event.timestamp / 1000000;
		long interval = now - mLastUpdateTime;
		if (mLastUpdateTime != 0 && interval < UPDATE_INTERVAL) {
			return;
		}
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float dx = x - mLastX;
		float dy = y - mLastY;
		float dz = z - mLastZ;
		boolean first = mLastUpdateTime == 0;
		mLastUpdateTime = now;
		mLastX = x;
		mLastY = y;
		mLastZ = z;
		if (first) {
			return;
		}
		double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
		if (speed >= SPEED_THRESHOLD && mOnShakeListener != null) {
			mOnShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
