/*
 * Draws a clickable horizontal row: an optional tinted icon in a rounded frame, a text, a red
 * count badge, a flexible spacer and a right arrow, with a line along the bottom edge. Styling
 * comes from XML attributes, resolved through lineItemViewStyle by default. These are read into
 * properties once during construction, and the typed array is recycled in init. initRoot builds
 * the child views, and the text and badgeCount setters push later changes into them.
 */
package com.welvalin.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvalin.R
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.setCornerRadius
import com.welvalin.utils.extensions.setSelectableItemBackground
import com.welvalin.utils.extensions.sp

class LineItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.lineItemViewStyle
): LinearLayout(context, attrs, defStyleAttr) {

    private var textView: TextView? = null
    /**
     * A positive count shows the badge; zero or a negative count hides it, though the number is
     * still written. Assignments made before the badge exists only update the field.
     */
    var badgeCount = 0
        set(value) {
            field = value
            badgeView?.visibility = if (value > 0) VISIBLE else GONE
            badgeView?.text = "$value"
        }
    private var badgeView: TextView? = null

    /**
     * Property initializers run in declaration order before the init block, so every attribute
     * read here and in text happens before recycle. Any new attribute property must also be
     * declared above init.
     */
    private val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LineItemView, defStyleAttr, 0)

    private val dividerColor: Int =
            styledAttributes.getColor(R.styleable.LineItemView_itemDividerColor, Color.GRAY)
    private val iconBackgroundColor: Int =
            styledAttributes.getColor(R.styleable.LineItemView_itemIconBackgroundColor, Color.LTGRAY)
    /**
     * -1 marks "no icon"; createImageLayout checks for it.
     */
    private val iconRes: Int = styledAttributes.getResourceId(R.styleable.LineItemView_itemIcon, -1)
    private val iconTint: Int = styledAttributes.getColor(R.styleable.LineItemView_itemIconTint, Color.BLACK)
    private val textAppearance: Int =
            styledAttributes.getResourceId(R.styleable.LineItemView_android_textAppearance, -1)
    private val textColor: Int =
            styledAttributes.getColor(R.styleable.LineItemView_android_textColor, Color.GRAY)
    /**
     * The 60f fallback is in pixels, because createTextView applies it with COMPLEX_UNIT_PX.
     */
    private val textSize: Float =
            styledAttributes.getDimension(R.styleable.LineItemView_android_textSize, 60f)
    private val dividerPaint: Paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.STROKE
        // The Float dp extension turns 1dp into pixels for the stroke width.
        strokeWidth = 1.0f.dp
    }

    var text: String = styledAttributes.getString(R.styleable.LineItemView_itemText) ?: ""
        set(value) {
            field = value
            textView?.text = value
        }

    init {
        styledAttributes.recycle()
        initRoot()
    }

    private fun initRoot() {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.START
        setSelectableItemBackground()
        // The order of addView calls is the left-to-right order of the row.
        addView(createImageLayout())
        addView(createTextView())
        addView(createBadgeView())
        addView(createSpaceView())
        addView(createArrowImageView())
    }

    private fun createImageLayout(): FrameLayout {
        if (iconRes == -1) {
            // Without an icon, an empty frame with no margins or background is still added, so the
            // row keeps the same child structure.
            return FrameLayout(context)
        }
        val layout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16.dp, 16.dp, 0, 16.dp)
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(iconBackgroundColor)
            // Inside apply, this is the 9dp pixel value, used for all four paddings.
            9.dp.apply {
                setPadding(this, this, this, this)
            }
            setCornerRadius(10.dp)
        }.also {
            it.addView(createImageView())
        }
        return layout
    }

    private fun createImageView(): ImageView {
        val view = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(iconRes)
            setColorFilter(iconTint)
        }
        return view
    }

    private fun createTextView(): TextView {
        // The appearance resource is passed as the default style, and the explicit size and color
        // below then override it.
        val view = TextView(context, null, 0, textAppearance).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16.dp, 16.dp, 8.dp, 16.dp)
                gravity = Gravity.CENTER_VERTICAL
            }
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
            // The label qualifier is needed because a bare text inside apply would refer to the
            // TextView's own text.
            text = this@LineItemView.text
        }
        textView = view
        return view
    }

    private fun createBadgeView(): TextView {
        val view = TextView(context, null, 0, textAppearance).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 16.dp, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            setPadding(6.dp, 2.dp, 6.dp, 2.dp)
            setCornerRadius(6.dp)
            setBackgroundColor(context.getCompatColor(R.color.red))
            textAlignment = TEXT_ALIGNMENT_TEXT_START
            // 12sp is first converted to pixels, so it is applied as a pixel size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.sp.toFloat())
            setTextColor(Color.WHITE)
            visibility = GONE
        }
        badgeView = view
        return view
    }

    private fun createSpaceView(): View {
        val view = View(context).apply {
            // Zero width with weight 1 takes the leftover width, which pushes the arrow to the end
            // edge.
            layoutParams = LinearLayout.LayoutParams(
                    0, 0, 1f
            )
        }
        return view
    }

    private fun createArrowImageView(): ImageView {
        val view = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 16.dp, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            setImageResource(R.drawable.ic_arrow_right)
        }
        return view
    }

    private fun Canvas.drawDivider() {
        // The line runs across the full measured width at y = measuredHeight, the bottom edge.
        drawLine(0f, measuredHeight.toFloat(), measuredWidth.toFloat(), measuredHeight.toFloat(), dividerPaint)
    }

    override fun onDraw(c: Canvas) {
        // The divider is drawn after super, so it appears on top of whatever the layout draws for
        // itself.
        super.onDraw(c)
        c.drawDivider()
    }
}
