/*
 * Resolves a string resource id into text, formatted with any given arguments.
 */
package com.telranex.lib3.ui.provider.string

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
