/*
 * Renders one compact photo preview cell in an adapter-driven stripe. It shows an index label, a
 * loading indicator while the preview image is missing, and a state icon chosen from the photo's
 * state. Taps publish a Select event through viewHolder, and onSelection feeds isSelected, which
 * drives the selector background. The index label text comes from setIndexPath rather than from
 * the model.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.collections.IndexPath
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.databinding.AtViewPhotoPreviewCompactBinding
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview

class StripePhotoCompactPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyles: Int = 0,
) : FrameLayout(context, attrs, defStyles),
    AdapterModelView<TelranexPhotoPreview>,
    BindingView<AtViewPhotoPreviewCompactBinding> {

    override var viewHolder: MultiTypeViewHolder? = null
    override val boundView: AtViewPhotoPreviewCompactBinding by ViewBindingLazy(
        AtViewPhotoPreviewCompactBinding::class.java
    ) { this }
    /**
     * The block passed to later receives the preview as it; the progress indicator stays visible
     * until previewImage is non-null.
     */
    override var model by later<TelranexPhotoPreview> {
        boundView.index.isVisible = true
        boundView.progress.isVisible = it.previewImage == null
        setState(it)
    }

    init {
        inflateChild(R.layout.at_view_photo_preview_compact)
        layoutTransition = LayoutTransition()
        setBackgroundResource(R.drawable.at_selector_photo_preview_compact)
        setOnClickListener {
            // The Select event is skipped when the cell is already selected or its image has not
            // loaded, so neither a duplicate nor a premature selection reaches the adapter.
            if (!isSelected && model.previewImage != null) {
                viewHolder?.publishEvent(AdapterEvent.Select(model))
            }
        }
    }

    /**
     * Section and row are zero-based, so section 0, row 2 is shown as 1 and 3 in the template.
     */
    fun setIndexPath(indexPath: IndexPath) {
        boundView.index.text = resources.getString(
            R.string.at_template_photo_index, indexPath.section + 1, indexPath.row + 1
        )
    }

    override fun onSelection(selected: Boolean) {
        isSelected = selected
    }

    private fun setState(photo: TelranexPhotoPreview) {
        boundView.state.isVisible = true
        val stateRes = getStateRes(photo.state)
        // A resource id of 0 means no icon, which is the CREATED case, so the icon view is hidden
        // instead of given an image.
        if (stateRes == 0) {
            boundView.state.isVisible = false
        } else {
            boundView.state.setImageResource(stateRes)
            boundView.state.isVisible = true
        }
    }

    @Deprecated("Legacy")
    private fun getStateRes(
        @Suppress("DEPRECATION")
        state: TelranexPhoto.State?,
    ) = when (state) {
        // PROCESSING and ENQUEUED share one icon; a null state or any state not listed falls
        // through to the stub drawable.
        TelranexPhoto.State.CREATED -> 0
        TelranexPhoto.State.PROCESSING,
        TelranexPhoto.State.ENQUEUED -> R.drawable.at_ic_photo_status_processing_compact

        TelranexPhoto.State.ENQUEUED_WITH_PALOMNA -> R.drawable.at_ic_photo_status_processing_compact_with_palomna

        TelranexPhoto.State.AWAITING_REPORT -> R.drawable.at_ic_photo_status_report_compact

        TelranexPhoto.State.COMPLETE -> R.drawable.at_ic_photo_status_complete_compact

        TelranexPhoto.State.COMPLETED_WITH_PALOMNA -> R.drawable.at_ic_photo_status_complete_compact_with_palomna

        TelranexPhoto.State.CONTAINS_ERROR -> R.drawable.at_ic_photo_status_error_compact

        TelranexPhoto.State.CROP_REQUIRED -> R.drawable.at_ic_photo_status_required_crop

        else -> R.drawable.at_ic_stub
    }
}
