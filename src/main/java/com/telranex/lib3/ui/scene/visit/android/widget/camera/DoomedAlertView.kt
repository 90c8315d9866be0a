/*
 * Text alert that hides itself after a time-to-live. show resets any running animation and
 * transform, makes the view visible and starts an RxJava timer that calls hide on the UI thread
 * when it expires. updateAndShow changes the text and TTL before showing. hide cancels the timer
 * and, by default, fades, shrinks and slides the view down over 200 ms. Only one timer is kept, in
 * disposable, so calling show again restarts the countdown.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.camera

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.telranex.common.rx.observeOnUi
import com.telranex.lib3.R

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class DoomedAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Defaults to 6 and can be set with the alertTtlSeconds XML attribute. Zero or negative values
     * throw, including a value read from XML during construction.
     */
    var ttlInSeconds: Int = 6
        set(value) {
            require(value > 0) { "ttlInSeconds must be > 0" }
            field = value
        }

    private var isPrepared: Boolean = false
    private var disposable: Disposable? = null

    init {
        context.withStyledAttributes(
            attrs,
            R.styleable.DoomedAlertView,
        ) {
            ttlInSeconds = getInteger(R.styleable.DoomedAlertView_alertTtlSeconds, 6)
        }
        isPrepared = true
    }

    fun show() {
        // Cancelling an unfinished hide animation means its end action does not run, so it cannot
        // hide the view again after it is shown.
        ViewCompat.animate(this).cancel()
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        translationY = 0f
        isVisible = true
        // The old timer is dropped first. For example, if show is called at 0 s and again at 4 s
        // with a 6 s TTL, the view hides at 10 s, not at 6 s.
        disposable?.dispose()
        disposable = Observable.timer(ttlInSeconds.toLong(), TimeUnit.SECONDS)
            .observeOnUi()
            .subscribe {
                hide()
            }
    }

    fun updateAndShow(newMessage: CharSequence, newTtl: Int = ttlInSeconds) {
        text = newMessage
        // The text is set first, so a non-positive newTtl throws after the text has changed but
        // before the view is shown.
        ttlInSeconds = newTtl
        show()
    }

    fun hide(animated: Boolean = true) {
        // Stops a pending timer so it does not call hide a second time.
        disposable?.dispose()

        if (animated) {
            // Starts from full size and opacity so the animation always runs from the same point.
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
            ViewCompat.animate(this)
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.7f)
                .translationY(50f)
                .setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    // This runs only when the animation completes. It restores the transform so
                    // the next show starts at normal size.
                    isVisible = false
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                    translationY = 0f
                }
                .start()
        } else {
            // Hides at once and leaves alpha, scale and translation unchanged.
            isVisible = false
        }
    }
}
