/*
 * Reads a string resource through the given Context and fills the format arguments into its
 * placeholders.
 */
package com.telranex.lib3.ui.provider.string

import android.content.Context

class DefaultStringProvider(
    private val context: Context,
) : StringProvider {
    override fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
}
