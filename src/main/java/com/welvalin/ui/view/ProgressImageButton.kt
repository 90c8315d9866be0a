/*
 * Gives an AppCompatImageButton a loading state. Setting isLoading to true removes its image,
 * disables it and starts a CircularProgressDrawable in the tint colour. Setting it to false puts
 * the image back and re-enables the button. While loading, onDraw draws the spinner over the
 * button and requests the next animation frame to keep it moving.
 */
package com.welvalin.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welvalin.R
import com.welvalin.utils.extensions.getDp

class ProgressImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    companion object {
        private const val PROGRESS_STROKE_WIDTH = 1.5f
    }

    private val styledAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.ProgressImageButton, defStyleAttr, 0)

    internal val tint: Int = styledAttributes.getColor(R.styleable.ProgressImageButton_tint, Color.WHITE)

    /**
     * The drawable is lazy, so it is built on first use, normally the first onSizeChanged, by
     * which time tint has already been read from the attributes.
     */
    private val progressDrawable by lazy {
        CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(tint)
            setArrowEnabled(false)
            centerRadius = 20f.getDp()
            strokeWidth = PROGRESS_STROKE_WIDTH.getDp()
        }
    }

    private var loading = false

    /**
     * Each branch returns early when the state already matches, so repeated assignments cannot
     * overwrite the saved image with null.
     */
    var isLoading: Boolean
        get() = loading
        set(value) = if (value) showLoading() else hideLoading()

    private var imageDrawable: Drawable? = null

    init {
        styledAttributes.recycle()
    }

    private fun hideLoading() {
        if (!loading) return

        returnImage()
        isEnabled = true
        loading = false
        progressDrawable.stop()
    }

    private fun showLoading() {
        if (loading) return

        saveImage()
        isEnabled = false
        loading = true
        progressDrawable.start()
    }

    private fun saveImage() {
        // The image is held so returnImage can restore it; if the button had no image this stays
        // null and returnImage leaves the button empty.
        imageDrawable = drawable
        setImageDrawable(null)
    }

    private fun returnImage() {
        imageDrawable?.let(::setImageDrawable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateProgressDrawableBounds()
    }

    private fun calculateProgressDrawableBounds() {
        with(progressDrawable) {
            // The bounds are a single point at the centre, for example (60, 60, 60, 60) for a
            // 120x120 view, so the ring's size comes from centerRadius.
            val centerX = measuredWidth / 2
            val centerY = measuredHeight / 2
            setBounds(
                centerX,
                centerY,
                centerX,
                centerY
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!loading) return

        canvas.save()
        progressDrawable.draw(canvas)
        canvas.restore()
        // This repeats on every draw until loading turns false and onDraw returns early.
        postInvalidateOnAnimation()
    }
}
