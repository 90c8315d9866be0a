// Stand-in for the camera device's still-capture output (no camera here): each shot is a plain grey placeholder picture, encoded as JPEG.
package com.welvalin.stub.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.os.SystemClock
import android.view.Surface
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.TagBundle
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** The frames the device writes for one ImageCapture, in place of an ImageReader the device fills. */
class SensorOutput(private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int) : ImageReaderProxy {

    private val surface = Surface()
    private val frames = ArrayDeque<ImageProxy>()
    private var listener: ImageReaderProxy.OnImageAvailableListener? = null
    private var executor: Executor? = null

    fun owns(surface: Surface?) = surface === this.surface

    /** Takes one picture into the output, as the sensor would. */
    fun expose() {
        // Every frame is JPEG whatever format was asked, while getImageFormat still reports that
        // format; an Android ImageReader gives images in its own format.
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        synchronized(frames) { frames.add(frame(jpeg, SystemClock.elapsedRealtimeNanos())) }
        val listener = listener ?: return
        executor?.execute { listener.onImageAvailable(this) }
    }

    private fun frame(jpeg: ByteArray, timestamp: Long) = object : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, Matrix(), 0)
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }

        // Closing a frame frees nothing and maxImages is never enforced. An Android ImageReader
        // throws IllegalStateException once maxImages images are held unclosed.
        override fun close() {}
        override fun getCropRect() = Rect(crop)
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = this@SensorOutput.width
        override fun getHeight() = this@SensorOutput.height
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage() = null
    }

    override fun acquireLatestImage(): ImageProxy? = synchronized(frames) { frames.pollLast().also { frames.clear() } }
    override fun acquireNextImage(): ImageProxy? = synchronized(frames) { frames.poll() }
    override fun close() = synchronized(frames) { frames.clear() }
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    override fun getMaxImages() = maxImages
    override fun getSurface() = surface
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }
    override fun clearOnImageAvailableListener() {
        listener = null
        executor = null
    }
}
