/*
 * Renders one photo preview tile in a stripe list and reports taps on it to the owning view
 * holder. The model block resets the tile to a black placeholder with a progress indicator. It
 * then loads the draft image and the final preview into the same view and shows a status icon for
 * the photo's state. When both images are raw bitmaps, the final preview starts at a scale derived
 * from their aspect ratios and eases back to full size over 200 ms. Selection only sets isSelected
 * through onSelection, and the tile label comes separately from setIndexPath.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.collections.IndexPath
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.databinding.AtViewPhotoPreviewBinding
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class StripePhotoPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    AdapterModelView<TelranexPhotoPreview>,
    BindingView<AtViewPhotoPreviewBinding> {

    init {
        inflateChild(R.layout.at_view_photo_preview)
        // A LayoutTransition animates child changes, so showing or hiding the index, progress and
        // state views is animated rather than instant.
        layoutTransition = LayoutTransition()
        setBackgroundResource(R.drawable.at_selector_photo_preview)
    }

    /**
     * The binding is created lazily over this view, so it is only valid once the first init block
     * has inflated the layout; the model block and the click listener read it only after that.
     */
    override val boundView: AtViewPhotoPreviewBinding by ViewBindingLazy(
        AtViewPhotoPreviewBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * The block passed to later takes the assigned photo preview. The progress indicator stays
     * visible until a final previewImage exists, and the black fill covers the previous image
     * until the new ones load.
     */
    override var model: TelranexPhotoPreview by later { photo ->
        boundView.index.isVisible = true
        boundView.preview.setImageResource(android.R.color.black)
        boundView.progress.isVisible = photo.previewImage == null
        setPhoto(photo)
        setState(photo)
    }

    init {
        // Selection is only published once the final preview is available
        setOnClickListener {
            if (model.previewImage != null) {
                // A tile that has no view holder publishes nothing.
                viewHolder?.publishEvent(AdapterEvent.Select(model))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the height spec for both dimensions makes the tile square, with its width
        // following the height the stripe gives it.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

    fun setIndexPath(indexPath: IndexPath) {
        // Section and row are zero-based and shown one-based, so section 0, row 2 fills the
        // template with 1 and 3.
        boundView.index.text = resources.getString(
            R.string.at_template_photo_index,
            indexPath.section + 1,
            indexPath.row + 1
        )
    }

    /**
     * Both images go into the same ImageView in order, so when both exist the final preview
     * replaces the draft, and a draft alone stays shown.
     */
    private fun setPhoto(photoPreview: TelranexPhotoPreview) {
        photoPreview.draftPreviewImage?.let { draftPreviewImage ->
            DefaultImageLoader.loadImage(draftPreviewImage).into(boundView.preview)
        }
        photoPreview.previewImage?.let { previewImage ->
            val transitionScale = calculateTransitionScaleFactor(photoPreview)
            // The final image is loaded even when the scale animation below is skipped.
            DefaultImageLoader.loadImage(previewImage).into(boundView.preview)
            if (transitionScale != null) {
                // If a view animation on the preview is still running, this returns early and
                // leaves the scale alone instead of restarting it from the transition factor.
                if (boundView.preview.animation?.hasEnded() == false) {
                    return
                }
                // The preview jumps to the factor computed from the two aspect ratios and then
                // eases back to a scale of 1 over 200 ms with deceleration.
                boundView.preview.scaleY = transitionScale
                boundView.preview.scaleX = transitionScale
                ViewCompat.animate(boundView.preview)
                    .scaleY(1f)
                    .scaleX(1f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(200)
                    .start()
            }
        }
    }

    /**
     * Returns null unless both images exist as raw bitmaps, so only that case animates. The factor
     * is 2 minus the draft's aspect ratio divided by the preview's. A 4:3 draft (1.333) over a
     * square preview (1.0) gives 2 - 1.333 = 0.667, while equal aspect ratios give exactly 1, with
     * no visible change.
     */
    private fun calculateTransitionScaleFactor(photoPreview: TelranexPhotoPreview): Float? {
        val previewImage = photoPreview.previewImage
        val draftImage = photoPreview.draftPreviewImage
        if (previewImage != null && draftImage != null) {
            if (previewImage is ImagePreview.Raw && draftImage is ImagePreview.Raw) {
                val previewBitmap = previewImage.bitmap
                val draftBitmap = draftImage.bitmap
                val baseSide = if (draftBitmap.width > draftBitmap.height) draftBitmap.height else draftBitmap.width
                val baseRatio = draftBitmap.width / draftBitmap.height.toFloat()
                val preSide = if (previewBitmap.width > previewBitmap.height) previewBitmap.height else previewBitmap.width
                val preRatio = previewBitmap.width / previewBitmap.height.toFloat()
                return 1f - baseRatio / preRatio + 1f
            }
        }
        return null
    }

    override fun onSelection(selected: Boolean) {
        isSelected = selected
    }

    private fun setState(photo: TelranexPhotoPreview) {
        boundView.state.isVisible = true
        val stateRes = getStateRes(photo.state)
        // CREATED maps to 0, which hides the state view. Every other state shows an icon, and
        // states not listed in getStateRes fall back to a stub drawable.
        if (stateRes == 0) {
            boundView.state.isGone = true
        } else {
            boundView.state.setImageResource(stateRes)
            boundView.state.isVisible = true
        }
    }

    @Deprecated("Legacy")
    @DrawableRes
    private fun getStateRes(state: TelranexPhoto.State): Int {
        return when (state) {
            TelranexPhoto.State.CREATED -> 0
            // Enqueued and processing share one icon, while each state with the palomna variant
            // has its own drawable.
            TelranexPhoto.State.ENQUEUED,
            TelranexPhoto.State.PROCESSING,
            -> R.drawable.at_ic_photo_status_processing
            TelranexPhoto.State.ENQUEUED_WITH_PALOMNA -> R.drawable.at_ic_photo_status_processing_with_palomna
            TelranexPhoto.State.AWAITING_REPORT -> R.drawable.at_ic_photo_status_report
            TelranexPhoto.State.AWAITING_REPORT_WITH_PALOMNA -> R.drawable.at_ic_photo_status_report_with_palomna
            TelranexPhoto.State.COMPLETE -> R.drawable.at_ic_photo_status_complete
            TelranexPhoto.State.COMPLETED_WITH_PALOMNA -> R.drawable.at_ic_photo_status_complete_with_palomna
            TelranexPhoto.State.CONTAINS_ERROR -> R.drawable.at_ic_photo_status_error
            TelranexPhoto.State.CROP_REQUIRED -> R.drawable.at_ic_photo_status_required_crop
            else -> R.drawable.at_ic_stub
        }
    }
}
