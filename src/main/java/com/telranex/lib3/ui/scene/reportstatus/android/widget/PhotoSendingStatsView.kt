/*
 * Compound view that shows a title, a progress figure with a tinted icon and a completion count
 * for one set of photo sending statistics. Its look is set from XML attributes read once in init,
 * after the child layout is inflated. Each assigned model rewrites the progress and count texts. A
 * null model hides the progress figure and shows a no-data message instead.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.telranex.common.adapter.ModelView
import com.telranex.common.extensions.android.graphics.setColor
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewPhotoSendingStatsBinding
import com.telranex.lib3.ui.scene.reportstatus.android.dto.PhotoSendingStats

class PhotoSendingStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewPhotoSendingStatsBinding>, ModelView<PhotoSendingStats>{

    /**
     * Bound against this layout itself, so it relies on the children added by inflateChild in
     * init.
     */
    override val boundView: AtViewPhotoSendingStatsBinding by ViewBindingLazy(
        AtViewPhotoSendingStatsBinding::class.java
    ) { this }

    override var model: PhotoSendingStats? = null
        set(value) {
            field = value

            boundView.run {
                // A null model hides the percentage and replaces the count with the no-data
                // string.
                if (value == null) {
                    progress.isVisible = false
                    stats.setText(R.string.at_no_data)
                } else {
                    // Visibility is restored here because an earlier null model may have hidden
                    // it.
                    progress.isVisible = true
                    processStats(value)
                }
            }
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            boundView.title.text = value
        }

    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            // The icon goes in the left compound slot, index 0, which is the slot progressTint
            // recolours.
            boundView.progress.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
        }

    var progressTint: Int = Color.BLACK
        set(value) {
            field = value
            // Only recolours a drawable that is already present; with no icon set, only the text
            // colour changes.
            boundView.progress.compoundDrawables[0]?.setColor(value)
            boundView.progress.setTextColor(value)
        }

    init {
        inflateChild(R.layout.at_view_photo_sending_stats)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PhotoSendingStatsView,
        )

        title = typedArray.getString(R.styleable.PhotoSendingStatsView_android_title)
        // The icon is assigned before the tint, so the tint set on the next line applies to it; in
        // the other order the icon would stay untinted.
        iconDrawable = typedArray.getDrawable(R.styleable.PhotoSendingStatsView_progressIcon)
        // Falls back to black when the attribute is absent, matching the field's initial value.
        progressTint = typedArray.getColor(
            R.styleable.PhotoSendingStatsView_progressTint,
            Color.BLACK,
        )

        // Recycled once all attributes are read; the TypedArray must not be used after this.
        typedArray.recycle()
    }

    private fun processStats(stats: PhotoSendingStats) {
        boundView.run {
            // The percentage comes from the stats object; the count line below shows complete
            // against total, for example 3 and 10.
            progress.text = resources.getString(
                R.string.at_template_percent,
                stats.calculateCompletionPercents(),
            )
            this.stats.text = resources.getString(
                R.string.at_template_progress,
                stats.complete,
                stats.total,
            )
        }
    }
}
