/*
 * Binds one PhotoItem into a photo row. Remote photos load through Glide at 200×200 with a
 * placeholder and full disk caching, while local photos show their URI, or else their bitmap. The
 * item's loading and upload flags decide whether the progress bar, repeat-upload and remove views
 * are visible, and the clicks hand the item back to the constructor callbacks.
 */
package com.welvalin.ui.screen.agent.photo_report

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welvalin.R
import com.welvalin.databinding.ItemPhotoBinding
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder
import com.welvalin.utils.extensions.orFalse

class PhotoHolder(
    private val binding: ItemPhotoBinding,
    private val onRemoveClick: (PhotoItem) -> Unit,
    private val onRepeatUploadClick: (PhotoItem.Local) -> Unit
) : SimpleViewHolder<PhotoItem, ItemPhotoBinding>(binding) {
    override fun bindView(item: PhotoItem, onItemClick: ((PhotoItem) -> Unit)?) {
        with(binding) {
            progressBar.isVisible = item.isLoading
            when (item) {
                is PhotoItem.Remote -> {
                    Glide.with(context)
                        .load(item.url)
                        .apply(RequestOptions.placeholderOf(R.drawable.img_product_noimg))
                        .override(200, 200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(photoView)
                }
                is PhotoItem.Local -> {
                    with(item) {
                        when {
                            uri != null -> photoView.setImageURI(uri)
                            bitmap != null -> photoView.setImageBitmap(bitmap)
                        }
                    }
                }
            }
            // Only Local items can show this; a Remote item casts to null, and orFalse turns that
            // into false.
            uploadView.isVisible = (item as? PhotoItem.Local)?.canRepeatUpload.orFalse()
            // The listener is set even when the view is hidden; the callback accepts only Local
            // items, so other items are ignored.
            uploadView.setOnClickListener {
                when (item) {
                    is PhotoItem.Local -> onRepeatUploadClick(item)
                    else -> {}
                }
            }
            // Remove is hidden while loading, which for a Local item means it holds a worker
            // request id.
            removeView.isVisible = !item.isLoading
            removeView.setOnClickListener { onRemoveClick(item) }
            // onItemClick is optional, so a tap does nothing when it is null.
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
