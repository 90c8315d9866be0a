/*
 * Adapter item for one photo preview in the full-size stripe layout, carrying the preview's
 * IndexPath. On binding, the base class does its work first, then the index path is passed to the
 * view so the view knows where it sits in the scene/photo tree.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter

import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.collections.IndexPath
import com.telranex.lib3.R
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripePhotoPreviewItemView

internal class StripePhotoAdapterItem(
    model: TelranexPhotoPreview,
    val indexPath: IndexPath,
) : TelranexAdapterItemImpl<TelranexPhotoPreview, StripePhotoPreviewItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_stripe_photo

    override fun bindViewHolder(holder: MultiTypeViewHolder) {
        super.bindViewHolder(holder)
        // The unchecked cast throws ClassCastException if the holder's modelView is not a
        // StripePhotoPreviewItemView.
        val previewView = holder.modelView as StripePhotoPreviewItemView

        previewView.setIndexPath(indexPath)
    }
}
