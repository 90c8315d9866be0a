/*
 * Compact counterpart of the stripe photo item. It uses the compact layout and view type, and on
 * binding passes the stored IndexPath to the view after the base class has bound the model.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter

import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.collections.IndexPath
import com.telranex.lib3.R
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripePhotoCompactPreviewItemView

internal class StripePhotoCompactAdapterItem(
    model: TelranexPhotoPreview,
    val indexPath: IndexPath,
) : TelranexAdapterItemImpl<TelranexPhotoPreview, StripePhotoCompactPreviewItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_stripe_photo_compact

    override fun bindViewHolder(holder: MultiTypeViewHolder) {
        super.bindViewHolder(holder)
        // The unchecked cast throws ClassCastException if the holder's modelView is not a
        // StripePhotoCompactPreviewItemView, so the layout and view type must match.
        val previewView = holder.modelView as StripePhotoCompactPreviewItemView

        previewView.setIndexPath(indexPath)
    }
}
