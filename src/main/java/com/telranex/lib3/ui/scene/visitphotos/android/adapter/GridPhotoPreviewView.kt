/*
 * Renders one square photo cell in a grid from a TelranexPhotoPreview model. Assigning model
 * passes it through the later delegate's callback to setPhoto, which loads the draft and/or
 * preview image into the bound image view. A click sends a Select event with the current model
 * through the attached MultiTypeViewHolder. onSelection copies the adapter's selection into the
 * view's selected state.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.adapter

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.databinding.AtViewItemGridPhotoBinding
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class GridPhotoPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AdapterModelView<TelranexPhotoPreview>,
    BindingView<AtViewItemGridPhotoBinding> {

    override val boundView: AtViewItemGridPhotoBinding by ViewBindingLazy(AtViewItemGridPhotoBinding::class.java) { this }

    /**
     * Set by the owning holder; while it is null, clicks publish nothing.
     */
    override var viewHolder: MultiTypeViewHolder? = null

    override var model: TelranexPhotoPreview by later { setPhoto(it) }

    init {
        // Animates layout changes of child views, such as visibility changes, inside this cell.
        layoutTransition = LayoutTransition()
        setOnClickListener {
            // Reads model at click time, so the event carries whichever preview was bound last.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }

    // Square cell: the width spec is used for the height as well
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height constraints from the parent are ignored, so the column width alone fixes the cell
        // size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    private fun setPhoto(photoPreview: TelranexPhotoPreview) {
        // Each source is optional and skipped when null. When both exist, the preview request is
        // issued after the draft request against the same image view. When neither exists, the
        // view keeps whatever it showed before.
        photoPreview.draftPreviewImage
            ?.let { draft ->
                DefaultImageLoader
                    .loadImage(draft)
                    .into(boundView.image)
            }
        photoPreview.previewImage
            ?.let { preview ->
                DefaultImageLoader
                    .loadImage(preview)
                    .into(boundView.image)
            }
    }

    override fun onSelection(selected: Boolean) {
        // View.setSelected also passes the state on to child views, so state-list drawables inside
        // the cell can react to selection.
        isSelected = selected
    }

    private fun setState(photo: TelranexPhotoPreview) {
        boundView.state.visibility = View.VISIBLE
        val state = getStateRes(photo.state)
        if (state == 0) {
            boundView.state.visibility = View.GONE
        } else {
            boundView.state.setImageResource(state)
            boundView.state.visibility = View.VISIBLE
        }
    }

    @Deprecated("Legacy")
    private fun getStateRes(state: TelranexPhoto.State?): Int = when (state) {
        TelranexPhoto.State.PROCESSING,
        TelranexPhoto.State.ENQUEUED,
        -> {
            com.telranex.lib3.R.drawable.at_ic_photo_status_processing
        }

        TelranexPhoto.State.CONTAINS_ERROR -> {
            com.telranex.lib3.R.drawable.at_ic_photo_status_error_compact
        }

        TelranexPhoto.State.AWAITING_REPORT -> {
            com.telranex.lib3.R.drawable.at_ic_photo_status_report
        }

        TelranexPhoto.State.COMPLETE -> {
            com.telranex.lib3.R.drawable.at_ic_photo_status_complete
        }

        TelranexPhoto.State.CROP_REQUIRED -> {
            com.telranex.lib3.R.drawable.at_ic_photo_status_required_crop
        }

        TelranexPhoto.State.CREATED -> {
            0
        }

        else -> {
            com.telranex.lib3.R.drawable.at_ic_stub
        }
    }
}
