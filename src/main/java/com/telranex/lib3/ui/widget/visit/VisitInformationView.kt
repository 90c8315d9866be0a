/*
 * Groups a visit's score, photo counter and running duration in one inflated layout and forwards
 * each update to its child view. A click action given through onClick runs when a counter with a
 * positive count is tapped. The duration ticker stops through pause, or through ON_PAUSE once this
 * view is registered as a lifecycle observer.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewVisitInfoBinding

class VisitInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BindingView<AtViewVisitInfoBinding>, LifecycleEventObserver {

    override val boundView: AtViewVisitInfoBinding by ViewBindingLazy(
        AtViewVisitInfoBinding::class.java
    ) { this }

    /**
     * Must be assigned through onClick before a positive counter is tapped; reading it earlier
     * throws, as with any unset lateinit property.
     */
    private lateinit var photosCounterAction: () -> Unit

    init {
        inflateChild(R.layout.at_view_visit_info)
    }

    fun updateScore(score: String) {
        boundView.score.model = score
    }

    fun updatePhotosCounter(counter: Int? = null) {
        boundView.photoCounter.apply {
            // Null hides the counter but keeps its space; zero shows it without attaching a click
            // listener.
            counter?.let {
                model = it
                if (it > 0) {
                    setOnClickListener(null)
                    setOnClickListener { photosCounterAction() }
                }
                visibility = VISIBLE
            } ?: run {
                visibility = INVISIBLE
            }
        }
    }

    fun updateDuration(duration: VisitDurationView.VisitDuration) {
        boundView.timeCounter.model = duration
    }

    fun pause() {
        boundView.timeCounter.stopVisitDurationTimer()
    }

    fun onClick(action: () -> Unit) {
        photosCounterAction = action
    }

    /**
     * Only ON_PAUSE is handled; ticking resumes only when a new duration model with a session
     * start is set.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> boundView.timeCounter.stopVisitDurationTimer()
            else -> Unit
        }
    }
}
