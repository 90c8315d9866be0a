/*
 * Wraps an inner photo stripe and a dots indicator, forwarding the VisitStripe contract to the
 * stripe while letting the user drag a trigger handle to switch between three display states.
 * Assigning the state property swaps the trigger icon and the stripe style, and decides whether
 * the stripe or the dots are shown; setState also resets both children's bottom margins.
 * TouchListener receives events from the trigger and, mirrored, from the stripe. It measures the
 * drag from the press position, shifts margins while the finger moves, and changes state once the
 * distance passes thresholds derived from the three height dimensions. A strong upward pull in
 * FULL triggers explode. Stripe actions reach registered clients through wrappers that drop them
 * while the stripe reports a handled swipe.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.databinding.AtViewCameraStripeContainerBinding
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview

class VisitStripeContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr),
    BindingView<AtViewCameraStripeContainerBinding>,
    VisitStripe {

    override val boundView: AtViewCameraStripeContainerBinding by ViewBindingLazy(AtViewCameraStripeContainerBinding::class.java) {
        this
    }

    override var style: VisitStripe.Style
        get() = boundView.stripe.style
        set(value) {
            boundView.stripe.style = value
        }
    /**
     * The initializer writes the backing field directly, so the setter's view updates only run on
     * later assignments, including assignments of the same value. COMPACT and FULL re-apply the
     * remembered selection to the stripe because it may have been hidden; DOTTED copies the
     * selection's index to the dots instead.
     */
    private var state: State = State.FULL
        set(value) {
            field = value
            when (value) {
                State.DOTTED -> {
                    boundView.trigger.setImageResource(R.drawable.at_ic_sheet_closed)
                    val stripe = boundView.stripe
                    stripe.style = VisitStripe.Style.MINI
                    stripe.gone()
                    val dots = boundView.dots
                    currentSelection?.let {
                        dots.selection = it.index
                    }
                    dots.fadeIn()
                }

                State.COMPACT -> {
                    boundView.trigger.setImageResource(R.drawable.at_ic_sheet_closed)
                    val stripe = boundView.stripe
                    stripe.style = VisitStripe.Style.MINI
                    currentSelection?.let {
                        stripe.selectPhoto(it.photoUuid)
                    }
                    stripe.fadeIn()
                    val dots = boundView.dots
                    dots.selection = null
                    dots.gone()
                }

                State.FULL -> {
                    boundView.trigger.setImageResource(R.drawable.at_ic_sheet_open)
                    val stripe = boundView.stripe
                    stripe.style = VisitStripe.Style.NORMAL
                    currentSelection?.let {
                        stripe.selectPhoto(it.photoUuid)
                    }
                    stripe.fadeIn()
                    val dots = boundView.dots
                    dots.selection = null
                    dots.gone()
                }
            }
        }
    /**
     * Hides the trigger when true; the initial true value does not run the setter, so the trigger
     * stays as inflated until invalidateControls assigns it.
     */
    var isDisabled: Boolean = true
        set(value) {
            field = value
            boundView.trigger.isGone = value
        }

    /**
     * Written by TouchListener.onInterceptTouchEvent and read by the client wrappers from
     * registerDataSourceClient.
     */
    private var isStripeActionsBlocked = false

    /**
     * Keys are the caller's clients and values are the wrappers actually registered with the
     * stripe, so unregistering can hand the stripe the same wrapper object. Registering a client
     * twice reuses its wrapper.
     */
    private val clientWrappers =
        mutableMapOf<DataSource.Client<VisitStripe.Action>, DataSource.Client<VisitStripe.Action>>()

    private val touchListener = TouchListener()
    private var explodeListener: ExplodeListener? = null

    /**
     * The three heights are only used as drag-distance thresholds in processMove, not to size any
     * view here.
     */
    private val heightStateDots = resources.getDimensionPixelSize(R.dimen.at_visit_stripe_height_dots)
    private val heightStateCompact = resources.getDimensionPixelSize(R.dimen.at_visit_stripe_height_compact)
    private val heightStateFull = resources.getDimensionPixelSize(R.dimen.at_visit_stripe_height_normal)
    /**
     * Falls back to 0 when no margin layout params exist at construction; setState restores both
     * children to this value.
     */
    private val initialMarginBottom = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    /**
     * Pixels of upward drag, compared against deltaY, that trigger explode while in FULL.
     */
    private val explodeMarginTrigger = 100
    /**
     * Remembered so that state changes can restore the selection on the stripe or the dots,
     * whichever becomes visible.
     */
    private var currentSelection: Selection? = null

    init {
        // Inflates the child layout before boundView is first used in the block below.
        inflateChild(R.layout.at_view_camera_stripe_container)

        with(boundView) {
            trigger.setOnTouchListener(touchListener)
            // Lets the stripe forward its own touch events into the same listener, so dragging the
            // stripe itself can change state.
            stripe.touchMirror = touchListener
        }
    }

    fun listenForExplode(listener: ExplodeListener) {
        explodeListener = listener
    }

    fun setStripeBackgroundEnabled(enabled: Boolean) {
        boundView.stripe.setStripeBackgroundEnabled(enabled)
    }

    fun setState(state: State, animated: Boolean = true) {
        // Goes through the state setter first, then clears any drag offset left on the dots or
        // stripe margins.
        this.state = state
        (boundView.dots.layoutParams as? LayoutParams)?.let {
            it.bottomMargin = initialMarginBottom
            boundView.dots.requestLayout()
        }
        (boundView.stripe.layoutParams as? LayoutParams)?.let {
            it.bottomMargin = initialMarginBottom
            boundView.stripe.requestLayout()
        }
    }

    fun poke() {
        // Only DOTTED is expanded; calls in COMPACT or FULL do nothing.
        if (state == State.DOTTED) this.state = State.FULL
    }

    private fun invalidateControls() {
        val stripe = boundView.stripe
        val isEmpty = boundView.stripe.isEmpty
        // Keeps the stripe hidden while dotted even if it has content, and disables the trigger
        // whenever the stripe is empty.
        stripe.isVisible = !isEmpty && state != State.DOTTED
        isDisabled = isEmpty
    }

    override fun addScene(scene: TelranexScene): VisitStripe.InsertionResult {
        return boundView.stripe.addScene(scene).also {
            invalidateControls()
        }
    }

    override fun deletePreview(photoUuid: String) {
        boundView.stripe.deletePreview(photoUuid)
        // Removes one dot on every call, whether or not the stripe held that preview.
        boundView.dots.removeDot()
    }

    override fun deleteScene(sceneUuid: String) {
        boundView.stripe.deleteScene(sceneUuid)
    }

    override fun addOrUpdatePreview(preview: TelranexPhotoPreview): VisitStripe.InsertionResult {
        return boundView.stripe.addOrUpdatePreview(preview).also { result ->
            if (result is VisitStripe.InsertionResult.Inserted) {
                boundView.dots.addDot()
            }
            invalidateControls()
        }
    }

    override val selectedPhotoUuid: String?
        get() = boundView.stripe.selectedPhotoUuid

    override fun selectPhoto(photoUuid: String) {
        boundView.stripe.selectPhoto(photoUuid)
        val dataTree = boundView.stripe.descriptor.contentTree
        // The dots indicator is indexed by absolute node position in the content tree, so the uuid
        // is converted here.
        val absoluteIndex = dataTree.findAbsolutePositionForNode(
            photoUuid,
            false,
        )
        // When the uuid is not found, the stripe has still been asked to select it, but
        // currentSelection and the dots keep their previous values.
        if (absoluteIndex != null) {
            currentSelection = Selection(index = absoluteIndex, photoUuid = photoUuid)
            boundView.dots.selection = absoluteIndex
        }
    }

    override fun selectScene(sceneUuid: String) {
        boundView.stripe.selectScene(sceneUuid)
    }

    override fun clearSelection() {
        boundView.stripe.clearSelection()
        currentSelection = null
    }

    override fun updateDataSet(tree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>) {
        boundView.stripe.updateDataSet(tree)
        // The dot count is reset from the whole tree, replacing any count built up by addDot and
        // removeDot.
        boundView.dots.dotsCount = tree.nodesCount
        invalidateControls()
    }

    override fun scrollToPosition(position: Int) {
        boundView.stripe.scrollToPosition(position)
    }

    override val descriptor: VisitStripe.ContentDescriptor
        get() = boundView.stripe.descriptor

    override fun registerDataSourceClient(client: DataSource.Client<VisitStripe.Action>) {
        val wrapper = clientWrappers.getOrPut(client) {
            // Actions are dropped instead of queued while a swipe is being handled.
            DataSource.Client<VisitStripe.Action> { action ->
                if (!isStripeActionsBlocked) {
                    client.onDataReceived(action)
                }
            }
        }
        boundView.stripe.registerDataSourceClient(wrapper)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<VisitStripe.Action>) {
        // Falls back to the raw client when no wrapper was stored for it.
        boundView.stripe.unregisterDataSourceClient(clientWrappers.remove(client) ?: client)
    }

    override fun notifyDataSourceClients(data: VisitStripe.Action) {
        boundView.stripe.notifyDataSourceClients(data)
    }

    private fun explode() {
        // Starts from the identity transform so a repeated explode animates from the same origin.
        translationY = 0F
        alpha = 1F
        scaleX = 1F
        scaleY = 1F
        ViewCompat.animate(this)
            .translationY(-600F)
            .setDuration(300L)
            .alpha(0.3F)
            .scaleX(1.3F)
            .scaleY(1.3F)
            .withEndAction {
                // Restores the transform after the fly-out and returns to FULL, which also resets
                // the margins.
                translationY = 0F
                alpha = 1F
                scaleX = 1F
                scaleY = 1F
                setState(State.FULL)
            }
        // The listener is notified right away, before the animation has finished.
        explodeListener?.onStripeExplode()
    }

    private fun View.fadeIn() {
        // Views that are already visible are left as they are, so switching between COMPACT and
        // FULL does not replay the animation.
        if (isVisible) return
        alpha = 0F
        // Begins stretched horizontally and squashed vertically, then settles back to normal scale
        // over ANIMATION_DURATION.
        scaleX = 1.3F
        scaleY = 0.7F
        isVisible = true
        ViewCompat.animate(this)
            .alpha(1F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(ANIMATION_DURATION)
            .withEndAction {

            }
            .start()
    }

    private fun View.gone() {
        isVisible = false
    }

    interface ExplodeListener {
        fun onStripeExplode()
    }

    private data class Selection(
        val index: Int,
        val photoUuid: String,
    )

    /**
     * Captures the raw screen Y of the press and the state at that moment.
     */
    data class TouchDown(
        val startY: Float,
        val initialState: State,
    )

    enum class State {
        DOTTED,
        COMPACT,
        FULL
    }

    private inner class TouchListener : View.OnTouchListener, StripeTouchListener {

        private var touchDown: TouchDown? = null
        private var movedToAnotherState: Boolean = false
        private var isExploding: Boolean = false

        /**
         * DOWN and CANCEL always unblock actions. UP and MOVE block them whenever the stripe
         * reports that it handled a swipe, so a tap action is not delivered at the end of a
         * scroll. The event is then run through the same drag logic as the trigger's own touches.
         */
        override fun onInterceptTouchEvent(event: MotionEvent, isSwipeGestureHandled: Boolean) {
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_CANCEL,
                -> isStripeActionsBlocked = false

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                -> isStripeActionsBlocked = isSwipeGestureHandled
            }

            onTouch(boundView.stripe, event)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    movedToAnotherState = false
                    isExploding = false
                    val layoutParams = boundView.stripe.layoutParams
                    // Without linear layout params no press is recorded, and processMove then
                    // ignores every move of this gesture.
                    if (layoutParams is LayoutParams) {
                        touchDown = TouchDown(
                            startY = event.rawY,
                            initialState = state,
                        )
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    touchDown = null
                    // When the gesture ended without a state change, the margins of the current
                    // state are animated back.
                    if (!movedToAnotherState) {
                        rollback(state)
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // After a state change, the remaining moves of the gesture are reported as
                    // unhandled.
                    if (movedToAnotherState) {
                        false
                    } else {
                        movedToAnotherState = processMove(event)
                        true
                    }
                }

                else -> false
            }
        }

        // Follows the drag with the bottom margin; returns true once the gesture has moved to another state.
        private fun processMove(event: MotionEvent): Boolean {
            // touchDown is cleared after every state change, so further moves in that gesture
            // return here.
            val touchDown = touchDown ?: return false
            // deltaY is positive when the finger moves down; margin is its negation, so dragging
            // up raises the view.
            val deltaY = event.rawY - touchDown.startY
            val margin = -deltaY.toInt()
            val stripe = boundView.stripe
            val dots = boundView.dots
            when (state) {
                State.FULL -> {
                    // For example, if full were 120 and compact 60, a downward drag of 60 or more
                    // gives -deltaY of -60 or less, which passes this test and collapses to
                    // COMPACT.
                    if (-deltaY <= heightStateCompact - heightStateFull) {
                        setState(State.COMPACT)
                        this.touchDown = null
                        return true
                    }
                    var exploded = false
                    // An upward drag of at least explodeMarginTrigger explodes once per press. The
                    // margin is still applied below, and true is returned only when this branch
                    // ran.
                    if (deltaY <= -explodeMarginTrigger && !isExploding) {
                        isExploding = true
                        explode()
                        this.touchDown = null
                        exploded = true
                    }
                    (stripe.layoutParams as? LayoutParams)?.let {
                        if (deltaY > 0F) {
                            it.bottomMargin = margin
                        } else {
                            // Upward drags move the stripe twice as far as the finger: deltaY -30
                            // gives a margin of 30 and a bottom margin of 60.
                            it.bottomMargin = margin * 2
                        }
                        boundView.dots.requestLayout()
                    }
                    return exploded
                }

                State.COMPACT -> {
                    // An upward drag as long as the full-minus-compact difference expands to FULL.
                    if (-deltaY >= heightStateFull - heightStateCompact) {
                        setState(State.FULL)
                        this.touchDown = null
                        return true
                    }
                    // A downward drag as long as the compact-minus-dots difference collapses to
                    // DOTTED.
                    if (deltaY >= heightStateCompact - heightStateDots) {
                        setState(State.DOTTED)
                        this.touchDown = null
                        return true
                    }
                    (boundView.stripe.layoutParams as? LayoutParams)?.let {
                        it.bottomMargin = margin
                        boundView.dots.requestLayout()
                    }
                }

                State.DOTTED -> {
                    // A downward drag in DOTTED stops tracking for the rest of the gesture without
                    // changing state.
                    if (deltaY > 0F) {
                        this.touchDown = null
                        return false
                    }
                    // Uses the same distance as the COMPACT-to-DOTTED collapse, but upward.
                    if (-deltaY >= heightStateCompact - heightStateDots) {
                        setState(State.COMPACT)
                        this.touchDown = null
                        return true
                    }
                    (dots.layoutParams as? LayoutParams)?.let {
                        it.bottomMargin = margin
                        dots.requestLayout()
                    }
                }
            }
            return false
        }

        private fun rollback(toState: State) {
            // In COMPACT and FULL the stripe's margin is animated back to zero; in DOTTED the
            // dots' margin is. Each runs for 300 ms with a decelerating curve.
            when (toState) {
                State.FULL,
                State.COMPACT,
                -> {
                    // Hides the dots in the non-dotted states in case a drag left them visible.
                    boundView.dots.gone()
                    (boundView.stripe.layoutParams as? LayoutParams)?.let { params ->
                        val margin = ValueAnimator.ofInt(params.bottomMargin, 0)
                        margin.setInterpolator(DecelerateInterpolator())
                        margin.duration = 300L
                        margin.addUpdateListener {
                            params.bottomMargin = it.animatedValue as Int
                            boundView.stripe.requestLayout()
                        }
                        margin.start()
                    }
                }

                State.DOTTED -> {
                    // Ensures the dots are shown before their margin is animated back.
                    boundView.dots.isVisible = true
                    (boundView.dots.layoutParams as? LayoutParams)?.let { params ->
                        val margin = ValueAnimator.ofInt(params.bottomMargin, 0)
                        margin.setInterpolator(DecelerateInterpolator())
                        margin.duration = 300L
                        margin.addUpdateListener {
                            params.bottomMargin = it.animatedValue as Int
                            boundView.stripe.requestLayout()
                        }
                        margin.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Duration of the fadeIn animation, shorter than the 300 ms used for rollback and explode.
         */
        private const val ANIMATION_DURATION = 200L
    }
}
