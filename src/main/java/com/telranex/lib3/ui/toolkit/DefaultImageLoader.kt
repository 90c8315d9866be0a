package com.telranex.lib3.ui.toolkit

import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.common.photo.loader.TelranexImageLoader

/**
 * Loads images that need no authorization.
 */
object DefaultImageLoader : TelranexImageLoader by GlideImageLoader.getInstance(null)
