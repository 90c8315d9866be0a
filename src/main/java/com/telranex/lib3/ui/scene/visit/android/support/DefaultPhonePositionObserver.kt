package com.telranex.lib3.ui.scene.visit.android.support

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Reads gravity from the accelerometer: the pitch is the angle between the phone's long axis and
 * the vertical, the roll the turn of the screen around it.
 */
class DefaultPhonePositionObserver(
    context: Context,
    private val validator: DefaultPhonePositionValidator,
) : PhonePositionObserver, SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    override var tiltAngle: Float? = null
        private set

    override var listener: PhonePositionObserver.Listener? = null

    private var isValid: Boolean? = null

    override fun start() {
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun stop() {
        sensorManager?.unregisterListener(this)
        isValid = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val pitch = Math.toDegrees(atan2(z.toDouble(), sqrt((x * x + y * y).toDouble()))).toFloat()
        // Portrait and landscape are both upright: the roll is the turn from the nearest of them.
        val turn = abs(Math.toDegrees(atan2(x.toDouble(), y.toDouble())).toFloat()) % 90f
        val roll = minOf(turn, 90f - turn)
        tiltAngle = pitch
        val valid = validator.isValid(pitch, roll)
        if (valid != isValid) {
            isValid = valid
            listener?.onPositionChanged(valid)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
