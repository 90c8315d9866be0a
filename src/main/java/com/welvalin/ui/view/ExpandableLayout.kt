/*
 * Builds a vertical container with a clickable title row (hidden left icon, title text, arrow
 * icon) above a FrameLayout that holds every child added from outside. Tapping the row calls
 * onClick and then flips isExpanded. The isExpanded setter animates the content height through
 * expand or collapse and spins the arrow with rotateArrow. The addView overrides use a tag to keep
 * the built-in rows on the root and send every other view into the content area. The expanded flag
 * is saved and restored in a Bundle around the parent's state.
 */
package com.welvalin.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.welvalin.R
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.setRipple
import com.welvalin.utils.extensions.setTint

class ExpandableLayout @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.expandableLayoutStyle
) : LinearLayout(context, attrs) {

    /**
     * Called before isExpanded is flipped, so the callback still sees the state from before the
     * tap.
     */
    var onClick: (() -> Unit)? = null

    /**
     * Read by the property initializers below and recycled at the end of init, so any attribute
     * read must be declared above the init block.
     */
    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, defStyleAttr, 0)

    private val titleColor = styledAttributes.getColor(R.styleable.ExpandableLayout_expandableLayoutTitleColor, Color.BLACK)
    /**
     * -1 when unset; passed to the TextView constructor as its default style resource.
     */
    private val titleTextAppearance = styledAttributes.getResourceId(R.styleable.ExpandableLayout_expandableLayoutTitleTextAppearance, -1)
    /**
     * Applied with COMPLEX_UNIT_PX, so the fallback of 40 is in pixels, not sp.
     */
    private val titleTextSize = styledAttributes.getDimension(R.styleable.ExpandableLayout_expandableLayoutTitleTextSize, 40F)
    private val rightIconRes = styledAttributes.getResourceId(R.styleable.ExpandableLayout_expandableLayoutRightIcon, -1)
    private val rightIconTint = styledAttributes.getColor(R.styleable.ExpandableLayout_expandableLayoutRightIconTint, Color.BLACK)

    private lateinit var titleLayout: LinearLayout
    lateinit var leftImageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var arrowIconView: ImageView
    private lateinit var contentLayout: FrameLayout

    /**
     * The value taken from XML skips this setter, because titleView does not exist yet;
     * initTitleView copies it into the text instead.
     */
    var title: String? = styledAttributes.getString(R.styleable.ExpandableLayout_expandableLayoutTitleText)
        set(value) {
            titleView.text = value
            field = value
        }

    /**
     * The initial value skips the setter, so nothing animates at construction; initRightIconView
     * and initContentLayout read it to set the arrow angle and content visibility directly.
     */
    var isExpanded: Boolean = styledAttributes.getBoolean(R.styleable.ExpandableLayout_android_state_expanded, false)
        set(value) {
            field = value

            if (value) expand() else collapse()
            rotateArrow()
        }

    /**
     * Order matters: titleLayout must exist before its children are added to it, and contentLayout
     * must exist before any untagged view reaches the overridden addView.
     */
    init {
        initRoot()
        initTitleLayout()
        initLeftImageView()
        initTitleView()
        initRightIconView()
        initContentLayout()

        styledAttributes.recycle()
    }

    private fun initRoot() {
        orientation = VERTICAL
    }

    private fun initTitleLayout() {
        titleLayout = LinearLayout(context).apply {
            // The tag makes the overridden addView attach this row to the root rather than to the
            // content area.
            tag = INNER_VIEW_TAG
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            // The title row takes over the padding declared on the whole layout
            setPadding(
                this@ExpandableLayout.paddingLeft,
                this@ExpandableLayout.paddingTop,
                this@ExpandableLayout.paddingRight,
                this@ExpandableLayout.paddingBottom
            )
            // Clearing the root padding stops it from applying twice and lets the content span the
            // full width.
            this@ExpandableLayout.setPadding(0, 0, 0, 0)
            setRipple()
            setOnClickListener { handleTitleClick() }
        }

        addView(titleLayout)
    }

    private fun initLeftImageView() {
        leftImageView = ImageView(context).apply {
            layoutParams = LayoutParams(24.dp, 24.dp).apply { setMargins(0, 0, 16.dp, 0) }
            visibility = View.GONE
        }

        titleLayout.addView(leftImageView)
    }

    private fun initTitleView() {
        titleView = TextView(context, null, 0, titleTextAppearance).apply {
            // Weight 1 gives the title all the width left between the left icon and the arrow.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1F).apply { setMargins(0, 0, 8.dp, 0) }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            text = title
            setTextColor(titleColor)
        }

        titleLayout.addView(titleView)
    }

    private fun initRightIconView() {
        arrowIconView = ImageView(context).apply {
            layoutParams = LayoutParams(24.dp, 24.dp)
            setImageResource(rightIconRes)
            setTint(rightIconTint)
            // 180 matches the angle rotateArrow ends on when expanding.
            rotation = if (isExpanded) 180F else 0F
        }

        titleLayout.addView(arrowIconView)
    }

    private fun initContentLayout() {
        contentLayout = FrameLayout(context).apply {
            tag = INNER_VIEW_TAG
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        addView(contentLayout)
    }

    private fun handleTitleClick() {
        onClick?.invoke()
        isExpanded = !isExpanded
    }

    private fun rotateArrow() {
        // Collapsing turns 180 to 360 rather than back to 0, so the arrow keeps spinning the same
        // way; 360 looks the same as 0, and the next expand restarts from 0.
        val (start, end) = if (isExpanded) 0F to 180F else 180F to 360F

        ValueAnimator.ofFloat(start, end).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener { arrowIconView.rotation = it.animatedValue as Float }
        }.start()
    }

    private fun expand() {
        // Without a window there is nothing to animate, so the final state is set at once.
        if (!isAttachedToWindow) {
            contentLayout.layoutParams.height = LayoutParams.WRAP_CONTENT
            contentLayout.visibility = View.VISIBLE
            return
        }

        // Exact width with unspecified height yields the content's full natural height.
        contentLayout.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val maxHeight = contentLayout.measuredHeight

        // Starts from 1 pixel so the content becomes visible almost empty and grows from there.
        contentLayout.layoutParams.height = 1
        contentLayout.visibility = View.VISIBLE

        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = FastOutSlowInInterpolator()
            // Duration in milliseconds equals the height in dp: 300 px at density 2 gives 150 ms.
            duration = (maxHeight / contentLayout.context.resources.displayMetrics.density).toLong()

            addUpdateListener {
                contentLayout.layoutParams.height =
                    when (val factor = it.animatedValue as Float) {
                        // The last frame restores WRAP_CONTENT, so later changes to the content
                        // still resize it.
                        1F   -> LayoutParams.WRAP_CONTENT
                        else -> (maxHeight * factor).toInt()
                    }

                contentLayout.requestLayout()
            }

            start()
        }
    }

    private fun collapse() {
        if (!isAttachedToWindow) {
            contentLayout.layoutParams.height = 0
            contentLayout.visibility = View.GONE
            return
        }

        // Takes the height from the last layout pass, since the content is currently shown.
        val maxHeight = contentLayout.measuredHeight

        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = (maxHeight / contentLayout.context.resources.displayMetrics.density).toLong()

            addUpdateListener {
                when(val factor = it.animatedValue as Float) {
                    // The final frame hides the view instead of setting its height; expand resets
                    // the height to 1 before it shows the view again.
                    1F   -> contentLayout.visibility = View.GONE
                    else -> {
                        // With maxHeight 400 and factor 0.25 the height becomes 400 - 100 = 300.
                        contentLayout.layoutParams.height = maxHeight - (maxHeight * factor).toInt()
                        contentLayout.requestLayout()
                    }
                }
            }

            start()
        }
    }

    // Children without the inner tag go into the collapsible content area
    override fun addView(child: View?) { if (child?.tag != INNER_VIEW_TAG) contentLayout.addView(child) else super.addView(child) }
    /**
     * Every overload applies the same tag test, so for untagged views the index and params refer
     * to positions and rules inside contentLayout.
     */
    override fun addView(child: View?, index: Int) { if (child?.tag != INNER_VIEW_TAG) contentLayout.addView(child, index) else super.addView(child, index) }
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) { if (child?.tag != INNER_VIEW_TAG) contentLayout.addView(child, params) else super.addView(child, params) }
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) { if (child?.tag != INNER_VIEW_TAG) contentLayout.addView(child, index, params) else super.addView(child, index, params) }
    override fun addView(child: View?, width: Int, height: Int) { if (child?.tag != INNER_VIEW_TAG) contentLayout.addView(child, width, height) else super.addView(child, width, height) }

    /**
     * Wraps the parent's state together with the expanded flag so both survive recreation.
     */
    override fun onSaveInstanceState(): Parcelable? =
        Bundle().apply {
            putParcelable(SUPER_STATE, super.onSaveInstanceState())
            putBoolean(IS_EXPANDED, isExpanded)
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var savedState = state

        // Goes through the setter, so the arrow animates and expand or collapse runs; any state
        // that is not a Bundle restores as collapsed.
        isExpanded = (state as? Bundle)?.getBoolean(IS_EXPANDED).orFalse()

        if (state is Bundle) {
            // Falls back to the received state when the Bundle has no parent entry.
            savedState = state.getParcelable<Parcelable>(SUPER_STATE) ?: savedState
        }

        super.onRestoreInstanceState(savedState)
    }

    companion object {
        /**
         * Compared by value in addView, so any view given this tag bypasses the content area.
         */
        private const val INNER_VIEW_TAG = "ExpandableButtonContent"
        private const val SUPER_STATE = "SUPER_STATE"
        private const val IS_EXPANDED = "IS_EXPANDED"
    }
}
