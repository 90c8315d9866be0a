/*
 * Draws a round 70dp control. A disc in circleStrokeColor sits under a smaller
 * circleBackgroundColor disc, leaving a ring, and a pulse circle behind them follows pulseFactor
 * in radius and alpha. A centred 24dp ImageView shows singleIconRes as its background, or, while
 * pulsing, icons taken from the menu resource. startPulse runs two infinite ValueAnimators, one
 * driving pulseFactor and redraws and one stepping through the icons. stopPulse cancels both, and
 * attaching to or detaching from the window resumes or pauses them.
 */
package com.welvalin.ui.view.pulse_button

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.content.Context
import androidx.core.view.forEach
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.welvalin.R
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.toAlphaInt
import com.welvalin.utils.extensions.setTint
import com.welvalin.utils.extensions.transform
import com.welvalin.utils.extensions.changeIcon

class PulseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.franchiseButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This value is both the length of one pulse and the time each menu icon stays shown.
         */
        private const val ICON_CHANGE_INTERVAL = 3000L
    }

    private val styledAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.PulseButton, defStyleAttr, 0)

    /**
     * Property initializers set the backing field directly, so these setters run only on later
     * assignments, after init has created imageView. Every attribute read here happens before init
     * recycles styledAttributes.
     */
    var circleBackgroundColor: Int =
        styledAttributes.getColor(R.styleable.PulseButton_backgroundColor, Color.GRAY)
        set(value) {
            field = value
            backgroundCirclePaint.color = value
            invalidate()
        }

    var circleStrokeColor: Int =
        styledAttributes.getColor(R.styleable.PulseButton_strokeColor, Color.BLACK)
        set(value) {
            field = value
            pulsePaint.color = value
            backgroundStrokePaint.color = value
            invalidate()
        }

    var iconTint: Int = styledAttributes.getColor(R.styleable.PulseButton_iconTint, Color.WHITE)
        set(value) {
            field = value
            imageView.setTint(value)
        }

    var singleIconRes: Int =
        styledAttributes.getResourceId(R.styleable.PulseButton_singleIcon, -1)
        set(value) {
            field = value
            // A value of -1 means no icon, and resource 0 clears the background.
            imageView.setBackgroundResource(if (value != -1) value else 0)
        }

    private val menuRes =
        styledAttributes.getResourceId(R.styleable.PulseButton_menu, -1)

    /**
     * The list is built once at construction; menu items without an icon are dropped, so it can be
     * shorter than the menu.
     */
    private val icons: List<Drawable> = if (menuRes != -1) getIcons(menuRes) else emptyList()

    private lateinit var imageView: ImageView

    /**
     * This is declared after the colour properties, so circleStrokeColor already holds its
     * attribute value here.
     */
    private val pulsePaint =
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
            color = circleStrokeColor
            strokeWidth = 1.5f.getDp()
        }

    private val backgroundCirclePaint =
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = circleBackgroundColor
        }

    private val backgroundStrokePaint =
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = circleStrokeColor
            strokeWidth = 3f.getDp()
        }

    private var pulseFactor = 0f
    private var changingAnimator: ValueAnimator? = null
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Each is half of a measured side; onMeasure makes both sides 70.getDp(), so both give the
     * same centre.
     */
    private val cx: Float
        get() = this.measuredHeight / 2F
    private val cy: Float
        get() = this.measuredWidth / 2F

    init {
        initImageView()
        // A ViewGroup skips onDraw unless this flag is cleared, so without this call none of the
        // circles would appear.
        setWillNotDraw(false)
        styledAttributes.recycle()
    }

    private fun initImageView() {
        imageView = ImageView(context).apply {
            val size = 24.getDp()
            layoutParams = LayoutParams(
                size,
                size,
                Gravity.CENTER
            )
            setColorFilter(iconTint)
            if (singleIconRes != -1) {
                setBackgroundResource(singleIconRes)
            }
            addView(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size is fixed whatever the parent asks; super.onMeasure still runs first so the
        // child ImageView gets measured.
        val width = 70.getDp()
        val height = 70.getDp()
        setMeasuredDimension(width, height)
    }

    /**
     * The pulse is drawn first so the discs cover its inner part; the icon child is drawn later in
     * dispatchDraw, on top of both.
     */
    override fun onDraw(canvas: Canvas) {
        drawPulse(canvas)
        drawCircle(canvas)

        super.onDraw(canvas)
    }

    private fun drawCircle(canvas: Canvas?) {
        if (canvas == null) return
        canvas.drawCircle(
            cx,
            cy,
            28f.getDp(),
            backgroundStrokePaint
        )

        canvas.drawCircle(
            cx,
            cy,
            25f.getDp(),
            backgroundCirclePaint
        )
    }

    private fun drawPulse(canvas: Canvas?) {
        if (canvas == null) return
        // The radius comes from pulseFactor through transform with the 25 and 35 getDp bounds. As
        // pulseFactor rises from 0 to 1, the alpha input falls from 1 to 0, fading the circle.
        val value = pulseFactor.transform(0f, 1f, 25F.getDp(), 35F.getDp())
        pulsePaint.alpha = (1f - pulseFactor).toAlphaInt

        canvas.drawCircle(
            cx,
            cy,
            value,
            pulsePaint
        )
    }

    fun startPulse() {
        // Cancelling first keeps at most one pulse animator running when startPulse is called
        // again; each cycle starts 600 ms late and lasts ICON_CHANGE_INTERVAL.
        pulseAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ICON_CHANGE_INTERVAL
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = 600L
            interpolator = FastOutSlowInInterpolator()

            addUpdateListener { animatedValue ->
                pulseFactor = animatedValue.animatedValue as Float
                invalidate()
            }
            start()
            pulseAnimator = this
        }
        startIconsChanging()
    }

    fun stopPulse() {
        // pulseFactor is reset so the next draw shows the pulse circle in its starting state
        // rather than frozen mid-pulse.
        pulseFactor = 0f
        pulseAnimator?.cancel()
        stopIconsChanging()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This continues the animators that onDetachedFromWindow paused, so a detached button does
        // not keep animating.
        pulseAnimator?.resume()
        changingAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        pulseAnimator?.pause()
        changingAnimator?.pause()
        super.onDetachedFromWindow()
    }

    private fun startIconsChanging() {
        changingAnimator?.cancel()
        // Values run linearly from 0 to icons.size over icons.size intervals. With 3 icons the
        // 9000 ms cycle shows indexes 0, 1 and 2 for about 3000 ms each, and the final value 3
        // matches no icon, so getOrNull skips it.
        ValueAnimator.ofInt(0, icons.size).apply {
            duration = (icons.size * ICON_CHANGE_INTERVAL)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()

            addUpdateListener { animator ->
                if (icons.isEmpty()) return@addUpdateListener
                val index = animator.animatedValue as Int
                // This runs on every animation frame, so changeIcon is called repeatedly with the
                // same drawable until the index moves on.
                icons.getOrNull(index)?.let(imageView::changeIcon)
            }

            start()
            changingAnimator = this
        }
    }

    private fun stopIconsChanging() {
        changingAnimator?.cancel()
    }

    private fun getIcons(menuRes: Int): List<Drawable> =
        mutableListOf<MenuItem>().run {
            val menu = PopupMenu(context, null).menu
            MenuInflater(context).inflate(menuRes, menu)
            menu.forEach(::add)
            mapNotNull(MenuItem::getIcon)
        }
}
