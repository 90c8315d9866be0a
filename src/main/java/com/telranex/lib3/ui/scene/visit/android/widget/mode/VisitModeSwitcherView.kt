/*
 * A horizontal strip of text items where the user selects one by tapping or dragging. The selected
 * item turns bold and the strip slides so that item sits in the middle of the view. Assigning
 * `model` rebuilds the TextViews inside `container`, then waits for one layout pass to size the
 * container and apply the initial position. `ActionsListener` handles touches on the whole view: a
 * drag moves the container's translationX directly. On release, a short, nearly still touch
 * selects the item under the finger; otherwise it selects the item under the view's center. Both
 * paths go through `setPosition`, which bolds the item, animates the container and notifies
 * listeners.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.mode

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import kotlin.math.abs

import com.telranex.common.adapter.ModelView
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.R

class VisitModeSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    ModelView<VisitModeSwitcherView.Modes> {

    override var model: Modes = Modes()
        set(value) {
            // Validates the new model before replacing the current one
            require(value.initialPosition < value.items.size && value.initialPosition > -2) {
                "Index out of bounds: ${value.initialPosition} and ${value.items.size}"
            }
            // An initialPosition of -1 passes the check and means no item is preselected; for
            // three items the accepted range is -1..2.
            field = value
            populate()
        }

    private val listeners = mutableSetOf<Listener>()
    private val container: LinearLayout

    /**
     * Stays -1 until setPosition runs, and populate does not reset it.
     */
    private var currentPosition = -1

    init {
        container = LinearLayout(context).apply {
            val containerParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams = containerParams
            gravity = Gravity.CENTER_VERTICAL
        }

        // Fixing the direction keeps child left coordinates growing left to right, which the
        // centering and hit-test math relies on.
        layoutDirection = LAYOUT_DIRECTION_LTR
        addView(container)
        setOnTouchListener(ActionsListener())
    }

    private fun populate() {
        container.removeAllViews()

        model.items.forEach { item ->
            val textView = LayoutInflater.from(context).inflate(
                R.layout.at_view_item_mode_switcher, container, false
            ) as TextView

            textView.text = item.title
            container.addView(textView)
        }

        // Child sizes are only known after measurement, so the width is computed in the next
        // global layout; the listener removes itself so it runs once per populate.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Two items of measuredWidth 100 with 8 padding on each side give 116 + 116 = 232.
                val containerWidth = container.children.fold(0) { acc, textView ->
                    acc + textView.paddingStart + textView.measuredWidth + textView.paddingEnd
                }

                container.layoutParams.width = containerWidth

                // A negative initialPosition skips selection and leaves the current translation
                // untouched.
                if (model.items.isNotEmpty() && model.initialPosition > -1) {
                    setPosition(model.initialPosition, false)
                }
            }
        })
    }

    private fun currentTextViews() =
        container.children.fold(emptyList<TextView>()) { acc, view ->
            acc + (view as TextView)
        }

    /**
     * Pass false for programmatic moves, such as the initial position, so listeners only hear
     * about the selections they should see.
     */
    fun setPosition(position: Int, notifyListeners: Boolean = true) {
        require(position < model.items.size && position > -1) {
            "Index out of bounds: $position and ${model.items.size}"
        }

        currentPosition = position

        val all = currentTextViews()

        // Every item is reset first, so exactly one item stays bold after each call.
        all.forEach { it.typeface = Typeface.DEFAULT }

        all[position].let {
            it.typeface = Typeface.DEFAULT_BOLD
            animateTransition(it)
        }

        if (notifyListeners) {
            this.notifyListeners(position)
        }
    }

    // Moves the container so that the selected item ends up in the horizontal center
    private fun animateTransition(selectedView: TextView) {
        val itemSize = selectedView.measuredWidth + selectedView.paddingStart +
            selectedView.paddingEnd

        val itemOffset = selectedView.left - selectedView.paddingStart
        // With a view width of 400, itemSize 120 and itemOffset 200: 200 - 60 - 200 = -60, which
        // shifts the strip 60 left.
        val toTranslationX = (measuredWidth / 2f) - (itemSize / 2f) - itemOffset

        animateTransition(toTranslationX)
    }

    private fun animateTransition(toTranslationX: Float) {
        // Starting from the live translation lets the animation continue from wherever a drag left
        // the strip.
        val fromTranslationX = container.translationX

        val animator = ObjectAnimator.ofFloat(
            container,
            "translationX",
            *floatArrayOf(fromTranslationX, toTranslationX)
        )

        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun onItemClick(view: View) {
        val newPosition = currentTextViews().indexOf(view as TextView)
        if (currentPosition == newPosition) return

        setPosition(newPosition)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(position: Int) {
        listeners.forEach {
            it.onItemSelected(position, model.items[position])
        }
    }

    /**
     * The default holds no items and -1, meaning nothing is selected.
     */
    data class Modes(
        val items: List<Item> = emptyList(),
        val initialPosition: Int = -1,
    )

    interface Listener {
        fun onItemSelected(position: Int, item: Item)
    }

    /**
     * State from ACTION_DOWN is kept in `conditions` and read by the later MOVE and UP events of
     * the same gesture.
     */
    private inner class ActionsListener : OnTouchListener {
        private var conditions: ActionDownConditions? = null

        private val clickXThreshold = 50
        private val clickTimeThreshold = 300

        @Suppress("ReturnCount")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                    val translationX = container.translationX

                    // Bounds are stored without translation, in container coordinates, and the
                    // translation is added back during hit testing.
                    val bounds = currentTextViews().mapIndexed { index, item ->
                        ActionDownConditions.ItemBound(
                            index = index,
                            left = item.x,
                            right = item.x + item.measuredWidth,
                        )
                    }
                    conditions = ActionDownConditions(
                        startX = x,
                        startTranslationX = translationX,
                        bounds = bounds,
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    // MOVE or UP events without a prior DOWN are ignored and reported as
                    // unhandled.
                    val conditions = conditions ?: return false

                    // The strip follows the finger: starting at -60 with the finger moving from
                    // 100 to 160 gives 0.
                    val newTranslationX = conditions.startTranslationX + (event.x - conditions.startX)
                    container.translationX = newTranslationX
                }

                MotionEvent.ACTION_UP -> {
                    val conditions = conditions ?: return false

                    val dX = event.x - conditions.startX
                    // A short touch with little horizontal movement counts as a click
                    val isClick = timeStamp() - conditions.timestamp < clickTimeThreshold
                        && abs(dX) < clickXThreshold
                    if (isClick) {
                        handleClick(conditions, event.x)
                    } else {
                        handleSwipe(conditions)
                    }
                }

                else -> return false
            }

            return true
        }

        /**
         * Because the movement was small, the current translation is close to the start, so the
         * tap position maps straight onto an item; a tap in a gap snaps the strip back.
         */
        private fun handleClick(conditions: ActionDownConditions, x: Float) {
            val index = conditions.findAppropriateItemIndex(x, container.translationX)
            if (index != null) {
                setPosition(index)
            } else {
                animateTransition(conditions.startTranslationX)
            }
        }

        private fun handleSwipe(conditions: ActionDownConditions) {
            // After a swipe, the item that has been dragged under the view's center wins; if the
            // center falls in no item, the strip returns to where the gesture began.
            val centerX = measuredWidth / 2f
            val index = conditions.findAppropriateItemIndex(centerX, container.translationX)
            if (index != null) {
                setPosition(index)
            } else {
                animateTransition(conditions.startTranslationX)
            }
        }
    }

    data class Item(
        val title: CharSequence,
    )

    /**
     * `timestamp` is evaluated when the object is built, which happens at ACTION_DOWN, so UP
     * measures how long the touch lasted.
     */
    data class ActionDownConditions(
        val startX: Float,
        val startTranslationX: Float,
        val bounds: List<ItemBound>,
        val timestamp: Long = timeStamp(),
    ) {

        /**
         * Intervals are half-open, so a point on a shared edge matches only the right-hand item.
         * For bounds [0,100) and a translation of -60 the span is [-60,40), and a center of 20
         * hits index 0; a point outside every span returns null.
         */
        fun findAppropriateItemIndex(centerX: Float, containerTranslationX: Float): Int? =
            bounds.firstOrNull {
                centerX >= (it.left + containerTranslationX) && centerX < (it.right + containerTranslationX)
            }?.index

        data class ItemBound(
            val index: Int,
            val left: Float,
            val right: Float,
        )
    }
}
