/*
 * Turns a MaterialButton into a loading button. Setting isLoading to true stashes the text and
 * compound drawables, blanks them, disables the button and starts a CircularProgressDrawable.
 * Setting it to false restores the stash and re-enables the button. While loading, onDraw paints
 * the spinner over the normal button and asks for the next animation frame, so the spinner keeps
 * moving until loading ends.
 */
package com.welvalin.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import com.welvalin.R
import com.welvalin.utils.extensions.getDp

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    companion object {
        private const val PROGRESS_STROKE_WIDTH = 1.5f
        private const val PADDING = 40
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so progressColor
     * reads these attributes before init recycles them.
     */
    private val styledAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0)

    private val progressColor: Int =
        styledAttributes.getColor(R.styleable.ProgressButton_progressColor, Color.WHITE)

    private val progressDrawable = CircularProgressDrawable(context).apply {
        // These are provisional bounds; calculateProgressDrawableBounds replaces them on every
        // size change.
        setBounds(0, 0, intrinsicWidth - PADDING, intrinsicHeight - PADDING)
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(progressColor)
        setArrowEnabled(false)
        centerRadius = 8f.getDp()
        strokeWidth = PROGRESS_STROKE_WIDTH.getDp()
    }

    private var loading = false

    /**
     * Both setter branches are guarded, so assigning the current state again does nothing and the
     * stash is never overwritten with the blanked loading content.
     */
    var isLoading: Boolean
        get() = loading
        set(value) = if (value) showLoading() else hideLoading()

    private var oldButtonText = ""
    private var oldCompoundDrawables = arrayOf<Drawable?>()

    init {
        styledAttributes.recycle()
    }

    private fun hideLoading() {
        if (!loading) return
        returnOldButtonData()

        loading = false
        isEnabled = true
        progressDrawable.stop()
    }

    private fun showLoading() {
        if (loading) return
        safeOldButtonData()
        clearButtonData()

        loading = true
        isEnabled = false
        progressDrawable.start()

    }

    private fun returnOldButtonData() {
        text = oldButtonText
        // The array is empty only until safeOldButtonData first runs; after that it always has
        // four slots.
        if (oldCompoundDrawables.isNotEmpty()) {
            setCompoundDrawables(
                oldCompoundDrawables[0],
                oldCompoundDrawables[1],
                oldCompoundDrawables[2],
                oldCompoundDrawables[3]
            )
        }
    }

    private fun clearButtonData() {
        text = ""
        setCompoundDrawables(null, null, null, null)
    }

    private fun safeOldButtonData() {
        oldButtonText = text.toString()
        // The four slots are left, top, right and bottom, the order setCompoundDrawables takes
        // them back in.
        oldCompoundDrawables = compoundDrawables.copyOf(4)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateProgressDrawableBounds()
    }

    private fun calculateProgressDrawableBounds() {
        with(progressDrawable) {
            // The bounds collapse to one point at the view centre, for example (100, 24, 100, 24)
            // for a 200x48 view, and the ring's size comes from centerRadius and strokeWidth.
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
        // Once loading is false this returns before requesting another frame, which ends the
        // redraw loop below.
        if (!loading) return

        canvas.save()
        progressDrawable.draw(canvas)

        canvas.restore()
        postInvalidateOnAnimation()
    }
}
