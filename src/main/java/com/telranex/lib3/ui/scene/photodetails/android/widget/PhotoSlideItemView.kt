/*
 * Shows one photo page. setModel prefers decoding the original file found on the device, then
 * falls back to the remote URI of the original, then to that of the preview, and loads the result
 * with DefaultImageLoader.
 */
package com.telranex.lib3.ui.scene.photodetails.android.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.databinding.AtViewItemVisitPhotoSlideBinding
import com.telranex.lib3.ui.scene.photodetails.android.dto.PhotoDetailsProxy
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

/**
 * A page of the photo details: the photo itself, from its file on the device or from the server.
 */
class PhotoSlideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), BindingView<AtViewItemVisitPhotoSlideBinding> {

    /**
     * The binding is made over this view itself.
     */
    override val boundView: AtViewItemVisitPhotoSlideBinding by ViewBindingLazy(AtViewItemVisitPhotoSlideBinding::class.java) { this }

    fun setModel(item: PhotoDetailsProxy) {
        val files = item.photo.files
        // A file that is missing, or that BitmapFactory cannot decode, falls through to the remote
        // URIs.
        val preview = files.originalFile.findFile()?.takeIf { it.exists() }?.let { file ->
            BitmapFactory.decodeFile(file.path)?.let { ImagePreview.Raw(it) }
        } ?: (files.originalFile.originUri ?: files.previewFile.originUri)?.let { ImagePreview.Remote(it) }
        // With no source at all, nothing is loaded and the image view is left as it was.
        preview?.let { DefaultImageLoader.loadImage(it).into(boundView.image) }
    }
}
