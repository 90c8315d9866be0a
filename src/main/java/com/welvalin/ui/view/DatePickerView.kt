/*
 * Shows a month wheel and a year wheel side by side over a rounded highlight band, and reports the
 * chosen month and year once the user stops scrolling. The init block builds both NumberPickers,
 * removes their dividers, applies margins and text size, and then sizes the band from the year
 * picker's text height; onDraw paints the band. Every value step gives haptic feedback, while an
 * idle scroll restarts a Timer whose task posts the callback back to the view after 250 ms. On API
 * 29 and higher the public NumberPicker setters are used; below that, private fields are set
 * through reflection.
 */
package com.welvalin.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.welvalin.R
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.sp
import com.welvalin.utils.extensions.performTickHapticFeedback
import com.welvalin.utils.extensions.toCalendar
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@SuppressLint("DiscouragedPrivateApi")
open class DatePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    
    private val TAG = "DatePickerView"

    protected lateinit var  monthPicker: NumberPicker
    protected lateinit var  yearPicker: NumberPicker
    
    var onDateChangeListener: OnDateChange? = null
    /**
     * This Timer is replaced on every idle scroll, since a cancelled Timer cannot schedule new
     * tasks.
     */
    private var listenerTimer = Timer()

    private val backgroundDefaultColor = context.getCompatColor(R.color.light_gray)
    /**
     * Set by initBackgroundLineHeight; until then the band has no text height.
     */
    private var backgroundLineHeight = 0
    private val backgroundLinePaint = Paint().apply {
        color = backgroundDefaultColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Runs on each value step, so every tick of either wheel gives haptic feedback.
     */
    private val valueChangeListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        performTickHapticFeedback()
    }
    // Notifies the listener once scrolling has stopped for a short delay
    private val onScrollStateChangeListener = NumberPicker.OnScrollListener { _, scrollState ->
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            // Cancelling drops any pending notification, so several quick scrolls produce one
            // callback after the last one settles.
            listenerTimer.cancel()
            listenerTimer = Timer()
            listenerTimer.schedule(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the Timer's own thread; post moves the reading of
                    // picker values and the callback onto the view's message queue.
                    post {
                        onDateChangeListener?.onChange(monthPicker.value, yearPicker.value)
                    }
                }
            }, TIMER_DELAY)
        }
    }

    /**
     * Assigning moves the picker, but the getter returns this stored field, not what the user has
     * since scrolled to.
     */
    var currentYear: Int = 0
        set(value) {
            field = value
            yearPicker.value = field
        }
        
    /**
     * Zero-based like Calendar.MONTH, which matches the month picker's minValue of 0.
     */
    var currentMonth: Int = 0
        set(value) {
            field = value
            monthPicker.value = field
        }
        
    var backgroundLineColor = backgroundDefaultColor
        set(value) {
            field = value
            backgroundLinePaint.color = field
            invalidate()
        }
        
    /**
     * Takes effect on the pickers only when assigned; the initial false is not pushed to them.
     */
    var wrapSelectorWheel = false
        set(value) {
            field = value
            yearPicker.wrapSelectorWheel = field
            monthPicker.wrapSelectorWheel = field
        }

    /**
     * The order matters: both pickers must exist before dividers, margins and text size are
     * applied, and the band height is read after the text size is set.
     */
    init {
        initRootView()
        createMonthPickerView()
        createYearPickerView()
        disableDefaultDividers()
        setPickerMargins()
        setTextSize(DEFAULT_TEXT_SIZE)
        initBackgroundLineHeight()
    }

    private fun initRootView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        clipToPadding = false
        setPadding(DEFAULT_PADDING)
        setWillNotDraw(false)
    }

    private fun createMonthPickerView() {
        // The month picker's width is fixed to the pixel width of the longest month name at
        // DEFAULT_TEXT_SIZE, so the wheel keeps one width whichever name is shown.
        val strings = context.resources.getStringArray(R.array.months)
        val max: String? = if (strings.isEmpty()) {
            null
        } else {
            // Finds the longest name; on equal lengths the earlier one is kept because the
            // comparison is strict.
            var maxStr: String = strings[0]
            var i = 0
            val to = strings.lastIndex
            if (i != to) {
                do {
                    val item = strings[++i]
                    if (maxStr.length < item.length) maxStr = item
                } while (i != to)
            }
            maxStr
        }
        
        val maxWidth = TextPaint().apply { textSize = DEFAULT_TEXT_SIZE.sp }.measureText(max!!).toInt()
        
        monthPicker = NumberPicker(context).apply {
            layoutParams = LinearLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            minValue = 0
            // Values are indices into the names array, so the value passed to the listener is the
            // zero-based month index.
            maxValue = strings.size - 1
            displayedValues = strings
            setOnScrollListener(onScrollStateChangeListener)
            setOnValueChangedListener(valueChangeListener)
        }
        
        addView(monthPicker)
    }

    private fun createYearPickerView() {
        val calendar = Date().toCalendar()
        val currentYear = calendar.get(Calendar.YEAR)
        // Offers the five years ending with the current one: for year Y, values run from Y-4 to Y
        // with labels in the same order, so a value is the year itself.
        val yearsStart = currentYear - 4
        
        val years = (yearsStart..currentYear).map { it.toString() }.toTypedArray()
        
        yearPicker = NumberPicker(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            minValue = yearsStart
            maxValue = currentYear
            displayedValues = years
            setOnScrollListener(onScrollStateChangeListener)
            setOnValueChangedListener(valueChangeListener)
        }
        
        addView(yearPicker)
    }

    private fun initBackgroundLineHeight() {
        // Before API 29 the size comes from the private selector paint and is 0 if reflection
        // fails, which leaves the band only DEFAULT_LINE_PADDING tall.
        backgroundLineHeight = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.textSize.toInt()
        } else {
            yearPicker.getTextHeight()
        }) + DEFAULT_LINE_PADDING
        invalidate()
    }
    
    fun updateTime(time: Long) {
        // Month and year come from the same timestamp, and the month is zero-based as in
        // Calendar.MONTH.
        currentMonth = Date(time).toCalendar().get(Calendar.MONTH)
        currentYear = Date(time).toCalendar().get(Calendar.YEAR)
    }
    
    fun setListener(listener: OnDateChange?) {
        onDateChangeListener = listener
    }

    fun setTextColor(@ColorRes res: Int) {
        val color = ContextCompat.getColor(context, res)
        // Below API 29 the color goes to the private wheel paint, which draws the scrolling
        // labels, and to each child EditText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.setTextColor(color)
            monthPicker.setTextColor(color)
        } else {
            yearPicker.setTextColorForOldApi(color)
            monthPicker.setTextColorForOldApi(color)
        }
        invalidate()
    }
    
    fun setTextSize(size: Float) {
        // The size is given in sp and converted to pixels by the sp extension.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.textSize = size.sp
            monthPicker.textSize = size.sp
        } else {
            yearPicker.setTextSizeForOldApi(size.sp)
            monthPicker.setTextSizeForOldApi(size.sp)
        }
    }

    private fun setPickerMargins() {
        // Each picker gets half the gap on its inner side, so the total space between them is
        // DEFAULT_PICKERS_MARGIN.
        monthPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, DEFAULT_PICKERS_MARGIN / 2, 0) }
        yearPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(DEFAULT_PICKERS_MARGIN / 2, 0, 0, 0) }
    }

    private fun disableDefaultDividers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A zero divider height removes NumberPicker's own selection lines, so only the band
            // marks the selected row.
            yearPicker.selectionDividerHeight = 0
            monthPicker.selectionDividerHeight = 0
        } else {
            yearPicker.hideSelectionDivider()
            monthPicker.hideSelectionDivider()
        }
        
        invalidate()
    }

    private fun drawBackgroundLine(c: Canvas) {
        c.save()

        val yearPickerHeight = yearPicker.measuredHeight

        // The band is centered on the year picker and shifted by half the padding: with a 300 px
        // picker, a 60 px line and 6 px padding, top is 150 - 30 + 3 = 123 and bottom is 123 + 60
        // + 3 = 186.
        val top = (yearPickerHeight / 2F) - (backgroundLineHeight / 2F) + (DEFAULT_PADDING / 2F)
        val bottom = top + backgroundLineHeight + (DEFAULT_PADDING / 2)

        // The band is inset by DEFAULT_PADDING on both sides, and because a ViewGroup's onDraw
        // runs before its children are drawn, it sits behind the pickers.
        c.drawRoundRect(RectF(DEFAULT_PADDING.toFloat(), top, measuredWidth.toFloat() - DEFAULT_PADDING, bottom), BACKGROUND_RADIUS, BACKGROUND_RADIUS, backgroundLinePaint)

        c.restore()
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun NumberPicker.getTextHeight(): Int {
        // Returns 0 if the field is missing or cannot be read.
        return runCatching {
            val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField(PRIVATE_WHEEL_FIELD)
            selectorWheelPaintField.isAccessible = true
            return@runCatching (selectorWheelPaintField.get(this) as Paint).textSize.toInt()
        }.getOrDefault(0)
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun NumberPicker.hideSelectionDivider() {
        runCatching {
            val selectionDivider = NumberPicker::class.java.getDeclaredField(PRIVATE_DIVIDER_FIELD)
            
            selectionDivider.isAccessible = true
            // Writes 0 into the private divider height; failures are only logged.
            selectionDivider.set(this@hideSelectionDivider, 0)
        }.onFailure {
            Log.e(TAG, it.message ?: "Error")
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun NumberPicker.setTextColorForOldApi(color: Int) {
        runCatching {
            val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField(PRIVATE_WHEEL_FIELD)
            
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField.get(this) as Paint).color = color
            
            children.forEach {
                if (it is EditText) it.setTextColor(color)
            }
        }.onFailure {
            Log.e(TAG, it.message ?: "Error")
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private fun NumberPicker.setTextSizeForOldApi(size: Float) {
        runCatching {
            val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField(PRIVATE_WHEEL_FIELD)
            
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField.get(this) as Paint).textSize = size
            
            children.forEach {
                // The EditText setter takes sp, so the pixel size is divided back by
                // scaledDensity.
                if (it is EditText) it.textSize = size / resources.displayMetrics.scaledDensity
            }
        }.onFailure {
            Log.e(TAG, it.message ?: "Error")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackgroundLine(canvas)
    }

    /**
     * Receives the zero-based month index and the full year.
     */
    fun interface OnDateChange {
        fun onChange(month: Int, year: Int)
    }

    private companion object {
        /**
         * Private NumberPicker field names, read through reflection only on the paths below API
         * 29.
         */
        private const val PRIVATE_DIVIDER_FIELD = "mSelectionDividerHeight"
        private const val PRIVATE_WHEEL_FIELD = "mSelectorWheelPaint"

        private val DEFAULT_PADDING = 6.dp
        private val DEFAULT_PICKERS_MARGIN = 6.dp
        private val DEFAULT_LINE_PADDING = 16.dp

        private val BACKGROUND_RADIUS = 8F.dp
        private const val DEFAULT_TEXT_SIZE = 20F
        /**
         * Milliseconds that scrolling must stay idle before onDateChangeListener is called.
         */
        private const val TIMER_DELAY = 250L
    }
}
