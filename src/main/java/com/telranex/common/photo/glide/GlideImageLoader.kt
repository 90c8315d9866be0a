/*
 * Turns an ImagePreview into a deferred Glide load. loadImage returns a Request that does nothing
 * until into is called with a target view. The Glide model is then chosen by the kind of preview.
 * Loaders are cached per token in the companion, so callers with the same token share one.
 */
package com.telranex.common.photo.glide

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import com.telranex.common.photo.loader.TelranexImageLoader
import com.telranex.common.photo.preview.ImagePreview

/**
 * Loads images with Glide; remote images are requested with the auth token, when there is one,
 * in the Authorization header.
 */
class GlideImageLoader private constructor(
    private val authToken: String?,
) : TelranexImageLoader {

    override fun loadImage(resource: ImagePreview): TelranexImageLoader.Request =
        TelranexImageLoader.Request { imageView -> load(resource, imageView) }

    private fun load(resource: ImagePreview, imageView: ImageView) {
        // Glide.with(imageView) ties the load to the lifecycle of the view's host.
        val manager = Glide.with(imageView)
        // The when is exhaustive over the sealed ImagePreview, so adding a kind fails to compile
        // until it is handled here.
        val request = when (resource) {
            is ImagePreview.Remote -> manager.load(remoteModel(resource.url))
            is ImagePreview.Raw -> manager.load(resource.bitmap)
            is ImagePreview.Resource -> manager.load(resource.resId)
        }
        request.into(imageView)
    }

    /**
     * Without a token the plain URL string is the model; with one, a GlideUrl carries the Bearer
     * header on every request.
     */
    private fun remoteModel(url: String): Any = if (authToken == null) {
        url
    } else {
        GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", "Bearer $authToken").build())
    }

    companion object {
        /**
         * Keyed by token, null included. Entries are only added, so each distinct token keeps its
         * loader.
         */
        private val loaders = mutableMapOf<String?, GlideImageLoader>()

        /**
         * One loader per token.
         */
        @Synchronized
        fun getInstance(authToken: String?): GlideImageLoader =
            loaders.getOrPut(authToken) { GlideImageLoader(authToken) }
    }
}
