/*
 * Tracks the accelerometer's y-axis reading to tell whether the device is held upright. The
 * constructor registers the listener at once, onSensorChanged keeps only the latest Y, and release
 * unregisters it.
 */
package cn.mitanor.purse.ui.activity.detection.liv.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorUtil implements SensorEventListener {
	private SensorManager mSensorManager;
	private Sensor mSensor;

	public SensorUtil(Context context) {
		init(context);
	}

	private void init(Context context) {
		this.mSensorManager = ((SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE));
		this.mSensor = this.mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (this.mSensor != null)
			this.mSensorManager.registerListener(this, this.mSensor, 3);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	public float Y;

	public void onSensorChanged(SensorEvent event) {
		this.Y=event.values[1];
	}

	public void release() {
		if ((this.mSensor != null) && (this.mSensorManager != null)) {
			this.mSensorManager.unregisterListener(this);
		}
	}

	public boolean isVertical() {
		// Gravity is about 9.8 m/s², so a Y of 9 or more means it acts almost wholly along the
		// y-axis.
		if (this.Y>=9)
			return true;
		return false;
	}

}
