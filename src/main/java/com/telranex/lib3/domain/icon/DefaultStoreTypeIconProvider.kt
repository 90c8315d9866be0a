/*
 * Singleton that forwards icon lookups by query string to a StoreTypeIconSource. Its internal init
 * must run before queryIcon, otherwise requireNotNull throws.
 */
package com.telranex.lib3.domain.icon

import android.content.Context

import com.telranex.lib3.icons.IconResourceSource
import com.telranex.lib3.icons.impl.StoreTypeIconSource

object DefaultStoreTypeIconProvider : IconResourceSource {
    private var source: IconResourceSource? = null

    internal fun init(context: Context) {
        source = StoreTypeIconSource(context)
    }

    override fun queryIcon(query: String?): Int = requireNotNull(source).queryIcon(query)
}
