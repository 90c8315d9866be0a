/*
 * Shows a short animated badge each time a tip fires. The view starts hidden with a processing
 * icon. fireTip fades it to half opacity while it grows to full size, then slides it upward and
 * hides it again.
 */
package com.telranex.lib3.ui.widget.tip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.telranex.lib3.R

class PhotoApproveIndicatorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : AppCompatImageView(
    context,
    attr
), UiTip {

    init {
        setImageResource(R.drawable.at_ic_photo_status_processing)
        visibility = View.GONE
    }

    override fun fireTip() {
        visibility = View.VISIBLE
        // Alpha, translation and scale are reset on every call, so a repeated fireTip starts from
        // the same state even after an earlier slide-up.
        alpha = 0f
        translationY = 0f
        scaleX = 0.5f
        scaleY = 0.5f

        ViewCompat.animate(this)
            .alpha(0.5f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(200L)
            .scaleX(1f).scaleY(1f)
            .withEndAction {
                // This rise is started from the first animation's end action, so it begins only
                // after the 200 ms grow, plus its own 100 ms delay.
                ViewCompat.animate(this)
                    .translationY(-300f)
                    .setStartDelay(100L)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(300L)
                    .withEndAction { visibility = View.GONE }
                    .start()
            }
            .start()
    }
}
