/*
 * Wraps one photo preview as a grid cell; the adapter inflates the grid-photo layout for it and
 * binds the preview to a GridPhotoPreviewView.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.adapter

import com.telranex.lib3.R
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview

class GridPhotoAdapterItem(
    model: TelranexPhotoPreview,
) : TelranexAdapterItemImpl<TelranexPhotoPreview, GridPhotoPreviewView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_grid_photo
}
