package com.telranex.lib3.icons

import androidx.annotation.DrawableRes

/**
 * Finds the icon for a name, e.g. of a store type.
 */
interface IconResourceSource {
    @DrawableRes
    fun queryIcon(query: String?): Int
}
